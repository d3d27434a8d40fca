package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class AdListenerProxy implements ISAdQualityAdListener {
    private InitTask owner;

    AdListenerProxy(InitTask o) {
        owner = o;
    }

    @Override
    public final void adDisplayed(String unitName, ISAdQualityAdType isAdQualityAdType) {
        if (SdkController.access$28700(owner.outer) != null) {
            SdkController.access$28700(owner.outer).adDisplayed(unitName, isAdQualityAdType);
        }
    }

    @Override
    public final void adClosed(String unitName, ISAdQualityAdType isAdQualityAdType) {
        if (SdkController.access$28700(owner.outer) != null) {
            SdkController.access$28700(owner.outer).adClosed(unitName, isAdQualityAdType);
        }
    }
}
