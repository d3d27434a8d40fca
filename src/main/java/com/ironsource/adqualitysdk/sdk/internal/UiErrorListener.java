/*
 * Wraps an error listener and reposts each error, with its what and extra codes, through
 * UiThreads.post. It returns false at once, so the wrapped listener's own result is never used.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class UiErrorListener implements ErrorHook.Listener {
    final ErrorHook.Listener listener;

    UiErrorListener(ErrorHook.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onError(ErrorHook hook, MediaPlayer player, int what, int extra) {
        UiThreads.post(new UiTask() {
            public final void execute() {
                listener.onError(hook, player, what, extra);
            }
        });
        return false;
    }
}
