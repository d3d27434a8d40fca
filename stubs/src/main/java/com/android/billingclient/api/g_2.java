// Stand-in for the store billing library's listener of the connection setup result (not served here).
package com.android.billingclient.api;

public interface g_2 {
    void onBillingSetupFinished(i billingResult);

    void onBillingServiceDisconnected();
}
