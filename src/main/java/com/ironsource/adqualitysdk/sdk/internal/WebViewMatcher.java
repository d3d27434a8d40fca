/*
 * Decides whether a view matches by handing it, as a one-item list, to the script caller with the
 * bridge's script scope, then returning the call's result as a boolean.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

import java.util.Collections;

final class WebViewMatcher implements ViewMatcher {
    private WebViewBridge bridge;
    private ScriptCaller scriptCaller;

    WebViewMatcher(WebViewBridge bridge, ScriptCaller scriptCaller) {
        this.bridge = bridge;
        this.scriptCaller = scriptCaller;
    }

    @Override
    public final boolean matchesView(View view) {
        return this.scriptCaller.call(this.bridge.getScriptScope(), this.bridge, Collections.singletonList(view)).toBoolean();
    }
}
