// Stand-in for the ad-quality SDK's event names (not part of this project): the stand-in's own name, not a hidden one.
package com.ironsource.adqualitysdk.sdk.internal;

final class EventNames {
    static final String EVENT_RECEIVED = "eventReceived";

    private EventNames() {
    }
}
