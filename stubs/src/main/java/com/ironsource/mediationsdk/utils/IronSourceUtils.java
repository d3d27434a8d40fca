// Stand-in for the mediation SDK's utilities (not part of this project).
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    // The stand-in's own version, not a released one.
    static final String SDK_VERSION = "0.0.1-stand-in";

    private IronSourceUtils() {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
