// Stand-in for the ad-quality SDK's media player prepared hook (not part of this project): hands the OnPreparedListener call to its listener with the hook.
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class PreparedHook implements MediaPlayer.OnPreparedListener {
    private final Listener listener;

    PreparedHook(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        listener.onPrepared(this, player);
    }

    interface Listener {
        void onPrepared(PreparedHook hook, MediaPlayer player);
    }
}
