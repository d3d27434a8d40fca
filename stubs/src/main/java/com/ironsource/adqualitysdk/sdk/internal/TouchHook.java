// Stand-in for the ad-quality SDK's view touch hook (not part of this project): hands the OnTouchListener call to its listener with the hook.
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.MotionEvent;
import android.view.View;

final class TouchHook implements View.OnTouchListener {
    private final Listener listener;

    TouchHook(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return listener.onTouch(this, view, event);
    }

    interface Listener {
        boolean onTouch(TouchHook hook, View view, MotionEvent event);
    }
}
