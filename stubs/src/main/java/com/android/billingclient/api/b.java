// Stand-in for the store billing library's listener of the acknowledge result (not served here).
package com.android.billingclient.api;

public interface b {
    void onAcknowledgePurchaseResponse(i billingResult);
}
