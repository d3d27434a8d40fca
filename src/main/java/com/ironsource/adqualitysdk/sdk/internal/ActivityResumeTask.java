package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

final class ActivityResumeTask extends UiTask {
    private ActivityTracker owner;
    private Activity activity;

    ActivityResumeTask(ActivityTracker w1, Activity activity) {
        owner = w1;
        this.activity = activity;
    }

    public final void run() {
        if (ActivityTracker.access$28700(owner, this.activity)) {
            ActivityTracker.access$4500(owner).handleActivity(this.activity);
        }
    }
}
