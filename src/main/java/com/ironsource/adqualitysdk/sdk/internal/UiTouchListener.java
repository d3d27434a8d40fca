/*
 * Wraps a touch listener and reposts each touch with UiThreads.post. It returns false at once, so
 * the wrapped listener's result is never used.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.MotionEvent;
import android.view.View;

final class UiTouchListener implements TouchHook.Listener {
    final TouchHook.Listener listener;

    UiTouchListener(TouchHook.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(TouchHook hook, View view, MotionEvent event) {
        UiThreads.post(new UiTask() {
            public final void execute() {
                listener.onTouch(hook, view, event);
            }
        });
        return false;
    }
}
