// Stand-in for the ad-quality SDK's init errors (not part of this project).
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    NO_NETWORK_CONNECTION, CONFIG_LOAD_TIMEOUT
}
