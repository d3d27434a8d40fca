/*
 * Sends one activity event to the listener's bridge when run, with both flags false and the
 * activity as the only item of an immutable single-element argument list.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

import java.util.Collections;

final class ActivityEventTask extends UiTask {
    private ActivityListener listener;
    private String eventName;
    private Activity activity;

    ActivityEventTask(ActivityListener listener, String eventName, Activity activity) {
        this.listener = listener;
        this.eventName = eventName;
        this.activity = activity;
    }

    public final void execute() throws Exception {
        WebViewBridge.handleEvent(this.listener.bridge, this.eventName, false, false, Collections.singletonList(this.activity));
    }
}
