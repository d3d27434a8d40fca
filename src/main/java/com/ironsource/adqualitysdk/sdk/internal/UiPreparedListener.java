package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class ListenerFactory$7 implements PreparedHook.Listener {
    final PreparedHook.Listener val$listener;

    ListenerFactory$7(PreparedHook.Listener listener) {
        val$listener = listener;
    }

    @Override
    public final void onPrepared(PreparedHook hook, MediaPlayer player) {
        ListenerFactory$7 outer = this;
        UiThreads.post(new UiTask() {
            public final void execute() {
                outer.val$listener.onPrepared(hook, player);
            }
        });
    }
}
