// Stand-in for the store billing library's listener of the purchase flow (purchases updated) result (not served here).
package com.android.billingclient.api;

import java.util.List;

public interface q {
    void onPurchasesUpdated(i billingResult, List<Purchase> purchases);
}
