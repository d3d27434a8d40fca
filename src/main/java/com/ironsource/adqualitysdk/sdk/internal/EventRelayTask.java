/*
 * Holds an event name and its argument list and, when run, forwards them through
 * EventRelay.forward to the relay it was built with.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class EventRelayTask extends UiTask {
    private EventRelay relay;
    private String eventName;
    private List args;

    EventRelayTask(EventRelay relay, String eventName, List args) {
        this.relay = relay;
        this.eventName = eventName;
        this.args = args;
    }

    public final void execute() {
        EventRelay.forward(this.relay, this.eventName, this.args);
    }
}
