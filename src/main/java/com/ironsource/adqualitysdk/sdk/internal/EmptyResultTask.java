/*
 * Reports no results to the load task's callback by passing it a new empty ArrayList rather than
 * null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;

final class EmptyResultTask extends UiTask {
    private AdLoadTask loadTask;

    EmptyResultTask(AdLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    public final void execute() {
        this.loadTask.callback.onResults(new ArrayList<>());
    }
}
