/*
 * Wraps a completion listener and reposts each completion with UiThreads.post, so the wrapped
 * listener runs later with the same hook and player.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class UiCompletionListener implements CompletionHook.Listener {
    final CompletionHook.Listener listener;

    UiCompletionListener(CompletionHook.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(CompletionHook hook, MediaPlayer player) {
        UiThreads.post(new UiTask() {
            public final void execute() {
                listener.onCompletion(hook, player);
            }
        });
    }
}
