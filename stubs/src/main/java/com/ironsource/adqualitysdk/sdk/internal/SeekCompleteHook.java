// Stand-in for the ad-quality SDK's media player seek hook (not part of this project): hands the OnSeekCompleteListener call to its listener with the hook.
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class SeekCompleteHook implements MediaPlayer.OnSeekCompleteListener {
    private final Listener listener;

    SeekCompleteHook(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        listener.onSeekComplete(this, player);
    }

    interface Listener {
        void onSeekComplete(SeekCompleteHook hook, MediaPlayer player);
    }
}
