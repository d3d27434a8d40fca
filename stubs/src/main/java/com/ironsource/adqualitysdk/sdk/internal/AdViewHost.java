// Stand-in for the ad-quality SDK's ad view host (not part of this project): resolves its own keys.
package com.ironsource.adqualitysdk.sdk.internal;

interface AdViewHost {
    int lookup(String key);

    static AdViewHost getResolver(AdViewHost host) {
        return host;
    }

    static String keyFor(AdViewHost host, String name) {
        return name;
    }

    interface AdCallback {
        void onResult(int result);
    }
}
