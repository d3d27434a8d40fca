// Stand-in for the ad-quality SDK's UI-thread task base (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

abstract class UiTask implements Runnable {
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            ErrorLog.report("UiTask", "task failed", e);
        }
    }

    public void execute() throws Exception {
    }
}
