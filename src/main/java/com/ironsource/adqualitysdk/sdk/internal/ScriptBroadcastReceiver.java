/*
 * Broadcast receiver that passes each received intent to a script function, with its own
 * dispatcher, host and extra arguments. The script's arguments are this receiver, the context and
 * the intent, followed by scriptArgs. With onUiThread set, onReceive calls the script at once;
 * otherwise it posts a CallScript that later calls the static callScript.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ScriptBroadcastReceiver extends BroadcastReceiver {
    private ListenerFactory factory;
    private boolean onUiThread;
    final ScriptFunction script;
    final Dispatcher dispatcher;
    final ScriptHost host;
    final List scriptArgs;

    ScriptBroadcastReceiver(ListenerFactory factory, boolean onUiThread, ScriptFunction script, Dispatcher dispatcher, ScriptHost host, List scriptArgs) {
        super();
        this.factory = factory;
        this.onUiThread = onUiThread;
        this.script = script;
        this.dispatcher = dispatcher;
        this.host = host;
        this.scriptArgs = scriptArgs;
    }

    /**
     * Shared by the posted path so the argument list is built when the task runs, not when the
     * broadcast arrives. The receiver is passed in because the method is static.
     */
    static void callScript(ScriptBroadcastReceiver receiver, ScriptFunction script, Dispatcher dispatcher, ScriptHost host, List scriptArgs, Context context, Intent intent) {
        script.call(dispatcher, host, ListenerFactory.prependArgs(scriptArgs, new Object[]{receiver, context, intent}));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calls the script on the thread that delivered the broadcast, with no posting.
        if (onUiThread) {
            script.call(dispatcher, host, ListenerFactory.prependArgs(scriptArgs, new Object[]{this, context, intent}));
            return;
        }
        // Only the context and intent are captured; the script, dispatcher, host and scriptArgs
        // are read from the receiver when execute runs.
        UiThreads.post(new CallScript(this, context, intent));
    }

    static final class CallScript extends UiTask {
        private ScriptBroadcastReceiver outer;
        private Context context;
        private Intent intent;

        CallScript(ScriptBroadcastReceiver outer, Context context, Intent intent) {
            super();
            this.outer = outer;
            this.context = context;
            this.intent = intent;
        }

        public final void execute() {
            ScriptBroadcastReceiver.callScript(outer, outer.script, outer.dispatcher, outer.host, outer.scriptArgs, context, intent);
        }
    }
}
