// Stand-in for the ad-quality SDK's web view bridge, whose events the tasks hand on (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

interface WebViewBridge {
    Object getScriptScope();

    void onEvent(String eventName, boolean first, boolean last, List<Object> args);

    static void handleEvent(WebViewBridge bridge, String eventName, boolean first, boolean last, List<Object> args) {
        bridge.onEvent(eventName, first, last, args);
    }

    static void enqueue(WebViewBridge bridge, ScheduledTask task, boolean last) {
        UiThreads.schedule(task);
    }
}
