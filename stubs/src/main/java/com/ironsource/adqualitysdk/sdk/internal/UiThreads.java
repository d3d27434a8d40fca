// Stand-in for the ad-quality SDK's UI-thread helper (not part of this project): runs tasks on the main looper.
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;
import android.os.Looper;

final class UiThreads {
    private UiThreads() {
    }

    private static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    static void post(Runnable task) {
        handler().post(task);
    }

    static void postDelayed(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }

    // Runs the task now when on the main thread, else posts it there.
    static void postImmediately(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    static void schedule(ScheduledTask task) {
        post(task);
    }
}
