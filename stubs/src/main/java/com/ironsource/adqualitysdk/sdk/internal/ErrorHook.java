// Stand-in for the ad-quality SDK's media player error hook (not part of this project): hands the OnErrorListener call to its listener with the hook.
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class ErrorHook implements MediaPlayer.OnErrorListener {
    private final Listener listener;

    ErrorHook(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        return listener.onError(this, player, what, extra);
    }

    interface Listener {
        boolean onError(ErrorHook hook, MediaPlayer player, int what, int extra);
    }
}
