/*
 * Routes init success and failure callbacks to the controller reached through the owning init
 * task, passing error and message through unchanged to the controller's notify methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitListenerProxy implements ISAdQualityInitListener {
    private InitTask owner;

    InitListenerProxy(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        SdkController.notifyInitSuccess(owner.outer);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String errorMsg) {
        SdkController.notifyInitFailed(owner.outer, error, errorMsg);
    }
}
