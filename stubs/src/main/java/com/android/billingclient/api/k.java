// Stand-in for the store billing library's listener of the consume result (not served here).
package com.android.billingclient.api;

public interface k {
    void onConsumeResponse(i billingResult, String purchaseToken);
}
