/*
 * Delivers each event to the bridge three times with the same args list. The first call runs at
 * once with the first flag true. Two queued tasks follow: one with both flags false, and one,
 * enqueued with true, whose second flag is true.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class EventDispatcher implements EventListener {
    final WebViewBridge bridge;

    EventDispatcher(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void dispatchEvent(String eventName, List<Object> args) {
        WebViewBridge.handleEvent(this.bridge, eventName, true, false, args);
        WebViewBridge.enqueue(this.bridge, new ScheduledTask() {
            public final void execute() {
                WebViewBridge.handleEvent(EventDispatcher.this.bridge, eventName, false, false, args);
            }
        }, false);
        WebViewBridge.enqueue(this.bridge, new ScheduledTask() {
            public final void execute() {
                WebViewBridge.handleEvent(EventDispatcher.this.bridge, eventName, false, true, args);
            }
        }, true);
    }
}
