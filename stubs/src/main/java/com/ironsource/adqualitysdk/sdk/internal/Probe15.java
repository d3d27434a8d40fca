// Stand-in for one of the ad-quality SDK's network probes (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

final class Probe15 extends ProbeModule {
}
