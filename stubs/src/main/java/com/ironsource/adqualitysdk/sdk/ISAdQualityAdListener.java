// Stand-in for the ad-quality SDK's ad listener (not part of this project).
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityAdListener {
    void adDisplayed(String unitName, ISAdQualityAdType type);

    void adClosed(String unitName, ISAdQualityAdType type);
}
