/*
 * Holds a JSON payload and two extra values and, on execute, passes them in order to the handler's
 * sendUpdate, so the update is sent whenever this task runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class SendUpdateTask extends UiTask {
    private JsonEventHandler handler;
    private JSONObject data;
    private Object extra1;
    private Object extra2;

    SendUpdateTask(JsonEventHandler handler, JSONObject data, Object extra1, Object extra2) {
        this.handler = handler;
        this.data = data;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    public final void execute() {
        this.handler.sendUpdate(this.data, this.extra1, this.extra2);
    }
}
