/*
 * Logs each received JSON event under the event-received name, using the context of the controller
 * that owns the init task and no extra arguments.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

class EventForwarder implements EventReceiver {
    private InitTask owner;

    EventForwarder(InitTask owner) {
        this.owner = owner;
    }

    public void onEventReceived(JSONObject params) {
        EventLogger.log(SdkController.getContext(owner.outer), EventNames.EVENT_RECEIVED, params, new Object[0]);
    }
}
