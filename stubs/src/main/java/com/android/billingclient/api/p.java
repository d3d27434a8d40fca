// Stand-in for the store billing library's listener of the purchases query result (not served here).
package com.android.billingclient.api;

import java.util.List;

public interface p {
    void onQueryPurchasesResponse(i billingResult, List<Purchase> purchases);
}
