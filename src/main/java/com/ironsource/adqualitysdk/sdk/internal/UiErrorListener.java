package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class ListenerFactory$10 implements ErrorHook.Listener {
    final ErrorHook.Listener val$listener;

    ListenerFactory$10(ErrorHook.Listener listener) {
        val$listener = listener;
    }

    @Override
    public final boolean onError(ErrorHook hook, MediaPlayer player, int what, int extra) {
        ListenerFactory$10 outer = this;
        UiThreads.post(new UiTask() {
            public final void execute() {
                outer.val$listener.onError(hook, player, what, extra);
            }
        });
        return false;
    }
}
