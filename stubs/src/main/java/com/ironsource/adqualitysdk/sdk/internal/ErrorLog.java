// Stand-in for the ad-quality SDK's error log (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import android.util.Log;

final class ErrorLog {
    private ErrorLog() {
    }

    static void report(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
