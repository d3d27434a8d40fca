// Stand-in for one of the ad-quality SDK's network probes (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

final class Probe23 extends ProbeModule {
    static final class Secondary extends ProbeModule {
    }
}
