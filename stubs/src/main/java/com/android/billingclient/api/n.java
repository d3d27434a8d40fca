// Stand-in for the store billing library's listener of the product details result (not served here).
package com.android.billingclient.api;

import java.util.List;

public interface n {
    void onProductDetailsResponse(i billingResult, List<m> productDetailsList);
}
