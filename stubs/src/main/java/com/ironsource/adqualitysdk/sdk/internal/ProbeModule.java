// Stand-in for the ad-quality SDK's network probe base (not part of this project): a probe checks for its own class.
package com.ironsource.adqualitysdk.sdk.internal;

abstract class ProbeModule {
    String getClassName() {
        return getClass().getName();
    }

    void load() {
    }
}
