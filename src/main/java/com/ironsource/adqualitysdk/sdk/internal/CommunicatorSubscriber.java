/*
 * A subscriber for the AppLovin communicator that holds an identifier given at construction and
 * does nothing with the messages it receives.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

final class CommunicatorSubscriber implements AppLovinCommunicatorSubscriber {
    /**
     * Assigned only in the constructor and returned unchanged by getCommunicatorId.
     */
    private String communicatorId;

    CommunicatorSubscriber(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    public final String getCommunicatorId() {
        return this.communicatorId;
    }

    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }
}
