/*
 * Wraps a click listener and reposts each click with UiThreads.post, so the wrapped listener runs
 * later with the same hook and view.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

final class UiClickListener implements ClickHook.Listener {
    final ClickHook.Listener listener;

    UiClickListener(ClickHook.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(ClickHook hook, View view) {
        UiThreads.post(new UiTask() {
            public final void execute() {
                listener.onClick(hook, view);
            }
        });
    }
}
