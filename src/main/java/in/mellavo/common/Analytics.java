/*
 * Static methods format each event's fields into one space-separated line under the tag
 * "Analytics". Events go to the info level, and exceptions go to the warning level with their
 * stack trace.
 */
package in.mellavo.common;

import android.util.Log;

/**
 * The app's event reporting. Its servers are not here: each event is written to the log.
 */
public class Analytics {
    private static final String TAG = "Analytics";

    public static void logException(Exception e) {
        Log.w(TAG, "exception", e);
    }

    public static void purchaseBegin(float price, String currency, String pkg, String pkgType, String item) {
        Log.i(TAG, "purchase_begin " + pkg + " " + pkgType + " " + price + " " + currency + " " + item);
    }

    public static void purchase(boolean success, float price, String currency, String pkg, String pkgType, String item, String orderId, String purchaseData, String signature) {
        Log.i(TAG, "purchase " + success + " " + pkg + " " + pkgType + " " + price + " " + currency + " " + item + " " + orderId + " " + purchaseData + " " + signature);
    }

    public static void syncFirebaseEvent(String name, String value) {
        Log.i(TAG, name + " " + value);
    }

    /**
     * For example, passed true, amount 4.99, currency "USD" and data "d" log
     * "purchase_verification true 4.99 USD d".
     */
    public static void sendPurchaseVerificationEvents(String data, boolean passed, double amount, String currency) {
        Log.i(TAG, "purchase_verification " + passed + " " + amount + " " + currency + " " + data);
    }
}
