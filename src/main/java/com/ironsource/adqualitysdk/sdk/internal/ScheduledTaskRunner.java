/*
 * When run, hands the wrapped ScheduledTask to UiThreads.schedule, so a ScheduledTask can go
 * anywhere a UiTask is expected.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ScheduledTaskRunner extends UiTask {
    private ScheduledTask task;

    ScheduledTaskRunner(ScheduledTask task) {
        this.task = task;
    }

    public final void execute() {
        UiThreads.schedule(this.task);
    }
}
