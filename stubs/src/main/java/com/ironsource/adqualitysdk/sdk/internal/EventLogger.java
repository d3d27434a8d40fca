// Stand-in for the ad-quality SDK's event logger (not part of this project): writes each event to the log.
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.util.Log;
import org.json.JSONObject;

final class EventLogger {
    private EventLogger() {
    }

    static void log(Context context, String event, JSONObject params, Object... extra) {
        Log.i("EventLogger", event + " " + params);
    }
}
