// Stand-in for the ad-quality SDK's ad types (not part of this project); no type is named by the code here.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
}
