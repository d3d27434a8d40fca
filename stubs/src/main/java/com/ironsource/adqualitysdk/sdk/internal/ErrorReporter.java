// Stand-in for the ad-quality SDK's error reporter (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import android.util.Log;

final class ErrorReporter {
    private ErrorReporter() {
    }

    static void report(String tag, String message) {
        Log.e(tag, message);
    }
}
