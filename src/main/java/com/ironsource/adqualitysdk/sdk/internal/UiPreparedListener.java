/*
 * Wraps a prepared listener and reposts each prepared event with UiThreads.post, so the wrapped
 * listener runs later with the same hook and player.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class UiPreparedListener implements PreparedHook.Listener {
    final PreparedHook.Listener listener;

    UiPreparedListener(PreparedHook.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPrepared(PreparedHook hook, MediaPlayer player) {
        UiThreads.post(new UiTask() {
            public final void execute() {
                listener.onPrepared(hook, player);
            }
        });
    }
}
