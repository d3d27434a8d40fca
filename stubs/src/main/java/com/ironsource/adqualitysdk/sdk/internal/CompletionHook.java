// Stand-in for the ad-quality SDK's media player completion hook (not part of this project): hands the OnCompletionListener call to its listener with the hook.
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class CompletionHook implements MediaPlayer.OnCompletionListener {
    private final Listener listener;

    CompletionHook(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        listener.onCompletion(this, player);
    }

    interface Listener {
        void onCompletion(CompletionHook hook, MediaPlayer player);
    }
}
