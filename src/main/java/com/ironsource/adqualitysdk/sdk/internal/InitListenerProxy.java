package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitListenerProxy implements ISAdQualityInitListener {
    private InitTask owner;

    InitListenerProxy(InitTask o) {
        owner = o;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        SdkController.access$28900(owner.outer);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String errorMsg) {
        SdkController.access$30800(owner.outer, error, errorMsg);
    }
}
