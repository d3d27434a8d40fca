package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ListenerFactory$2$2 extends UiTask {
    private ListenerFactory$2 outer;
    private ScriptFunction val$script;
    private List val$scriptArgs;

    ListenerFactory$2$2(ListenerFactory$2 outer, ScriptFunction script, List scriptArgs) {
        super();
        this.outer = outer;
        val$script = script;
        val$scriptArgs = scriptArgs;
    }

    public final void execute() {
        ScriptFunction script = val$script;
        ListenerFactory$2 listener = outer;
        script.call(listener.val$dispatcher, listener.val$host, val$scriptArgs);
    }
}
