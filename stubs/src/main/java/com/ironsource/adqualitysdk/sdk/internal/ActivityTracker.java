// Stand-in for the ad-quality SDK's activity tracker (not part of this project): the resumed activity and its handler.
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

final class ActivityTracker {
    Activity resumed;
    Handler handler;

    static boolean isResumed(ActivityTracker tracker, Activity activity) {
        return tracker.resumed == activity;
    }

    static Handler getHandler(ActivityTracker tracker) {
        return tracker.handler;
    }

    interface Handler {
        void handleActivity(Activity activity);
    }
}
