/*
 * Wraps a seek-complete listener and reposts each event with UiThreads.post, so the wrapped
 * listener runs later with the same hook and player.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class UiSeekCompleteListener implements SeekCompleteHook.Listener {
    final SeekCompleteHook.Listener listener;

    UiSeekCompleteListener(SeekCompleteHook.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSeekComplete(SeekCompleteHook hook, MediaPlayer player) {
        UiThreads.post(new UiTask() {
            public final void execute() {
                listener.onSeekComplete(hook, player);
            }
        });
    }
}
