package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ListenerFactory$4 implements EventObserver {
    private List val$scriptArgs;
    private ScriptFunction val$script;
    private Dispatcher val$dispatcher;
    private ScriptHost val$host;

    ListenerFactory$4(List scriptArgs, ScriptFunction script, Dispatcher dispatcher, ScriptHost host) {
        val$scriptArgs = scriptArgs;
        val$script = script;
        val$dispatcher = dispatcher;
        val$host = host;
    }

    @Override
    public final void onEvent(String name, List<Object> args) {
        val$script.call(val$dispatcher, val$host, ListenerFactory.access$4000(val$scriptArgs, new Object[]{this, name, args}));
    }
}
