// Stand-in for the ad-quality SDK's default network probe (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

final class DefaultProbe extends ProbeModule {
}
