/*
 * UI task that hands an activity to the tracker's handler, but only if the tracker still reports
 * that same activity as resumed at the moment the task runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

final class ActivityResumeTask extends UiTask {
    private ActivityTracker owner;
    private Activity activity;

    ActivityResumeTask(ActivityTracker owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public final void run() {
        if (ActivityTracker.isResumed(owner, this.activity)) {
            ActivityTracker.getHandler(owner).handleActivity(this.activity);
        }
    }
}
