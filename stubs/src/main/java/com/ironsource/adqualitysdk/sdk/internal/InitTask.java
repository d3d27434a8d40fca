// Stand-in for the ad-quality SDK's init task (not part of this project): the controller it runs for.
package com.ironsource.adqualitysdk.sdk.internal;

final class InitTask {
    final SdkController outer;

    InitTask(SdkController outer) {
        this.outer = outer;
    }
}
