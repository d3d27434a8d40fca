// Stand-in for the ad-quality SDK's event receiver (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

interface EventReceiver {
    void onEventReceived(JSONObject params);
}
