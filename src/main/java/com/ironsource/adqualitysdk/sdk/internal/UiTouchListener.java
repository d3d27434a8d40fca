package com.ironsource.adqualitysdk.sdk.internal;

import android.view.MotionEvent;
import android.view.View;

final class ListenerFactory$13 implements TouchHook.Listener {
    final TouchHook.Listener val$listener;

    ListenerFactory$13(TouchHook.Listener listener) {
        val$listener = listener;
    }

    @Override
    public final boolean onTouch(TouchHook hook, View view, MotionEvent event) {
        ListenerFactory$13 outer = this;
        UiThreads.post(new UiTask() {
            public final void execute() {
                outer.val$listener.onTouch(hook, view, event);
            }
        });
        return false;
    }
}
