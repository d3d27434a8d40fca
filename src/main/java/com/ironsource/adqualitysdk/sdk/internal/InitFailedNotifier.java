/*
 * UI task that carries an init error and its message to a listener when run; a null listener makes
 * the run do nothing, so callers may post it without checking first.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitFailedNotifier extends UiTask {
    private ISAdQualityInitListener listener;
    private ISAdQualityInitError error;
    private String message;

    InitFailedNotifier(ISAdQualityInitListener listener, ISAdQualityInitError error, String errorMsg) {
        this.listener = listener;
        this.error = error;
        this.message = errorMsg;
    }

    public final void run() {
        if (this.listener != null) {
            this.listener.adQualitySdkInitFailed(this.error, this.message);
        }
    }
}
