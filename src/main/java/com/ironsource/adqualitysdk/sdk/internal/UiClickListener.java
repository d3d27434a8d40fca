package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

final class ListenerFactory$14 implements ClickHook.Listener {
    final ClickHook.Listener val$listener;

    ListenerFactory$14(ClickHook.Listener listener) {
        val$listener = listener;
    }

    @Override
    public final void onClick(ClickHook hook, View view) {
        ListenerFactory$14 outer = this;
        UiThreads.post(new UiTask() {
            public final void execute() {
                outer.val$listener.onClick(hook, view);
            }
        });
    }
}
