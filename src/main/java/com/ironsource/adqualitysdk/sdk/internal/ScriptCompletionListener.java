package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

import java.util.List;

final class ListenerFactory$1 implements CompletionHook.Listener {
    private ListenerFactory val$factory;
    private List val$scriptArgs;
    private boolean val$onUiThread;
    final ScriptFunction val$script;
    final Dispatcher val$dispatcher;
    final ScriptHost val$host;

    ListenerFactory$1(ListenerFactory factory, List scriptArgs, boolean onUiThread, ScriptFunction script, Dispatcher dispatcher, ScriptHost host) {
        val$factory = factory;
        val$scriptArgs = scriptArgs;
        val$onUiThread = onUiThread;
        val$script = script;
        val$dispatcher = dispatcher;
        val$host = host;
    }

    @Override
    public final void onCompletion(CompletionHook hook, MediaPlayer player) {
        List list = ListenerFactory.access$4000(val$scriptArgs, new Object[]{this, hook, player});
        if (val$onUiThread) {
            val$script.call(val$dispatcher, val$host, list);
            return;
        }
        UiThreads.post(new ListenerFactory$1$1(this, list));
    }
}
