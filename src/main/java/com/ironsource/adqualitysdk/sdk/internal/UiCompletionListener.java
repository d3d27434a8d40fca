package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class ListenerFactory$5 implements CompletionHook.Listener {
    final CompletionHook.Listener val$listener;

    ListenerFactory$5(CompletionHook.Listener listener) {
        val$listener = listener;
    }

    @Override
    public final void onCompletion(CompletionHook hook, MediaPlayer player) {
        ListenerFactory$5 outer = this;
        UiThreads.post(new UiTask() {
            public final void execute() {
                outer.val$listener.onCompletion(hook, player);
            }
        });
    }
}
