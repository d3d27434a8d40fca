// Stand-in for Adjust's purchase verification SDK (not served here). There is no verification server here, so every
// purchase is reported back at once as not verified.
package com.adjust.sdk.purchase;

public class AdjustPurchase {
    public static void verifyPurchase(String sku, String purchaseToken, String developerPayload, OnADJPVerificationFinished listener) {
        listener.onVerificationFinished(new ADJPVerificationInfo(ADJPVerificationState.ADJPVerificationStateNotVerified, 0, "No verification server for " + sku));
    }
}
