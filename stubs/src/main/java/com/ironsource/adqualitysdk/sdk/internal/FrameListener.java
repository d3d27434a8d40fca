// Stand-in for the ad-quality SDK's per-frame listener (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

public interface FrameListener {
    void onFrame();
}
