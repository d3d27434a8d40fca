// Stand-in for the ad-quality SDK's value provider (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

interface ValueProvider {
    void fetch(String key, Callback callback);

    void report(String name, String message, Object extra);

    interface Listener {
        void trigger();
    }

    interface Callback {
        void onResult(String text);
    }
}
