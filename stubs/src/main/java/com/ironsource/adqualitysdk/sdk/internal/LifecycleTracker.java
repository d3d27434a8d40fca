// Stand-in for the ad-quality SDK's lifecycle tracker (not part of this project): registers callbacks with the running Application.
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Application;

final class LifecycleTracker {
    private static final LifecycleTracker INSTANCE = new LifecycleTracker();

    private LifecycleTracker() {
    }

    static LifecycleTracker getInstance() {
        return INSTANCE;
    }

    void register(ActivityLifecycleCallbacks callbacks) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            app.registerActivityLifecycleCallbacks(callbacks);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
