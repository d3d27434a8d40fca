// Stand-in for the ad-quality SDK's event relay (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

interface EventRelay {
    void relay(String eventName, List args);

    static void forward(EventRelay relay, String eventName, List args) {
        relay.relay(eventName, args);
    }
}
