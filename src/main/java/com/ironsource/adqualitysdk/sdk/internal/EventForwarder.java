package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

class EventForwarder implements EventReceiver {
    private InitTask owner;

    EventForwarder(InitTask o) {
        owner = o;
    }

    public void onEventReceived(JSONObject params) {
        EventLogger.log(SdkController.access$29000(owner.outer), EventNames.EVENT_RECEIVED, params, new Object[0]);
    }
}
