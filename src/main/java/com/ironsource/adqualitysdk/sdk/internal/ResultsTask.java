/*
 * Delivers a results list to the load task's callback when run, passing the same list object it
 * was given.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ResultsTask extends UiTask {
    private AdLoadTask loadTask;
    private List results;

    ResultsTask(AdLoadTask loadTask, List results) {
        this.loadTask = loadTask;
        this.results = results;
    }

    public final void execute() {
        this.loadTask.callback.onResults(this.results);
    }
}
