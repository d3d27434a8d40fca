// Stand-in for the ad-quality SDK's activity listener (not part of this project): the bridge it reports to.
package com.ironsource.adqualitysdk.sdk.internal;

final class ActivityListener {
    final WebViewBridge bridge;

    ActivityListener(WebViewBridge bridge) {
        this.bridge = bridge;
    }
}
