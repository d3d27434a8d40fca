// Stand-in for the ad-quality SDK's web view playback handle (not part of this project): the SDK's player is not here, so the handle does nothing.
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebView;

public final class PlaybackHandle {
    private PlaybackHandle() {
    }

    static PlaybackHandle create(WebView view, String name, boolean flag) {
        return new PlaybackHandle();
    }

    void stop() {
    }

    void reset() {
    }
}
