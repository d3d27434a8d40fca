// Stand-in for the ad-quality SDK's view click hook (not part of this project): hands the OnClickListener call to its listener with the hook.
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

final class ClickHook implements View.OnClickListener {
    private final Listener listener;

    ClickHook(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(this, view);
    }

    interface Listener {
        void onClick(ClickHook hook, View view);
    }
}
