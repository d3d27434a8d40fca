// Stand-in for the ad-quality SDK's JSON event handler (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

/**
 * Receives ad event JSON per kind; close, impression and report take three extras.
 */
interface JsonEventHandler {
    void sendClick(JSONObject data, Object extra1, Object extra2);

    void sendError(JSONObject data, Object extra1, Object extra2);

    void sendEvent(JSONObject data, Object extra1, Object extra2);

    void sendLoad(JSONObject data, Object extra1, Object extra2);

    void sendUpdate(JSONObject data, Object extra1, Object extra2);

    void sendClose(JSONObject data, Object extra1, Object extra2, Object extra3);

    void sendImpression(JSONObject data, Object extra1, Object extra2, Object extra3);

    void sendReport(JSONObject data, Object extra1, Object extra2, Object extra3);
}
