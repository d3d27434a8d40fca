/*
 * Forwards ad display and close callbacks, with unit name and ad type, to the ad listener
 * currently held by the controller reached through the owning init task.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class AdListenerProxy implements ISAdQualityAdListener {
    private InitTask owner;

    AdListenerProxy(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void adDisplayed(String unitName, ISAdQualityAdType isAdQualityAdType) {
        // The listener is looked up again on each callback rather than stored here, so a listener
        // set or cleared later is honoured, and a null listener drops the callback.
        if (SdkController.getAdListener(owner.outer) != null) {
            SdkController.getAdListener(owner.outer).adDisplayed(unitName, isAdQualityAdType);
        }
    }

    @Override
    public final void adClosed(String unitName, ISAdQualityAdType isAdQualityAdType) {
        if (SdkController.getAdListener(owner.outer) != null) {
            SdkController.getAdListener(owner.outer).adClosed(unitName, isAdQualityAdType);
        }
    }
}
