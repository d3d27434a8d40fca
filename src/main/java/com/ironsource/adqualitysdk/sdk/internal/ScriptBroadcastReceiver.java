package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ListenerFactory$6 extends BroadcastReceiver {
    private ListenerFactory val$factory;
    private boolean val$onUiThread;
    final ScriptFunction val$script;
    final Dispatcher val$dispatcher;
    final ScriptHost val$host;
    final List val$scriptArgs;

    ListenerFactory$6(ListenerFactory factory, boolean onUiThread, ScriptFunction script, Dispatcher dispatcher, ScriptHost host, List scriptArgs) {
        super();
        val$factory = factory;
        val$onUiThread = onUiThread;
        val$script = script;
        val$dispatcher = dispatcher;
        val$host = host;
        val$scriptArgs = scriptArgs;
    }

    static void access$4000(ListenerFactory$6 receiver, ScriptFunction script, Dispatcher dispatcher, ScriptHost host, List scriptArgs, Context context, Intent intent) {
        script.call(dispatcher, host, ListenerFactory.access$4000(scriptArgs, new Object[]{receiver, context, intent}));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (val$onUiThread) {
            val$script.call(val$dispatcher, val$host, ListenerFactory.access$4000(val$scriptArgs, new Object[]{this, context, intent}));
            return;
        }
        UiThreads.post(new ListenerFactory$6$3(this, context, intent));
    }
}
