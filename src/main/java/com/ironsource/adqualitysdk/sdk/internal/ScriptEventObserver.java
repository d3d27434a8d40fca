/*
 * Event observer that calls its script at once on each event. It passes this observer, the event
 * name and the event's arguments, followed by scriptArgs; for example, [observer, "drag", [1],
 * "c"].
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ScriptEventObserver implements EventObserver {
    private List scriptArgs;
    private ScriptFunction script;
    private Dispatcher dispatcher;
    private ScriptHost host;

    ScriptEventObserver(List scriptArgs, ScriptFunction script, Dispatcher dispatcher, ScriptHost host) {
        this.scriptArgs = scriptArgs;
        this.script = script;
        this.dispatcher = dispatcher;
        this.host = host;
    }

    @Override
    public final void onEvent(String name, List<Object> args) {
        script.call(dispatcher, host, ListenerFactory.prependArgs(scriptArgs, new Object[]{this, name, args}));
    }
}
