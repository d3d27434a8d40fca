package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class ListenerFactory$3 implements SeekCompleteHook.Listener {
    final SeekCompleteHook.Listener val$listener;

    ListenerFactory$3(SeekCompleteHook.Listener listener) {
        val$listener = listener;
    }

    @Override
    public final void onSeekComplete(SeekCompleteHook hook, MediaPlayer player) {
        ListenerFactory$3 outer = this;
        UiThreads.post(new UiTask() {
            public final void execute() {
                outer.val$listener.onSeekComplete(hook, player);
            }
        });
    }
}
