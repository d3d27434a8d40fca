/*
 * Captures a JSON payload and three extra values and, when run, forwards them in order to the
 * handler's sendImpression; the JSONObject is held by reference, so later edits to it are sent.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class SendImpressionTask extends UiTask {
    private JsonEventHandler handler;
    private JSONObject data;
    private Object extra1;
    private Object extra2;
    private Object extra3;

    SendImpressionTask(JsonEventHandler handler, JSONObject data, Object extra1, Object extra2, Object extra3) {
        this.handler = handler;
        this.data = data;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    public final void execute() {
        this.handler.sendImpression(this.data, this.extra1, this.extra2, this.extra3);
    }
}
