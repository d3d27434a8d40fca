// Stand-in for the store billing library's purchase (not served here): built from the purchase's JSON and its signature.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    /** Order id. */
    public String b() {
        return json.optString("orderId");
    }

    /** The JSON this purchase was built from. */
    public String c() {
        return originalJson;
    }

    /** Product ids: the purchase's one "productId". */
    public List<String> d() {
        return Collections.singletonList(json.optString("productId"));
    }

    /** Purchase state; 1 is purchased. */
    public int e() {
        return json.optInt("purchaseState");
    }

    /** Purchase token. */
    public String f() {
        return json.optString("purchaseToken");
    }

    public String g() {
        return signature;
    }

    /** Whether the purchase was acknowledged. */
    public boolean h() {
        return json.optBoolean("acknowledged");
    }

    /** Developer payload. */
    public String a() {
        return json.optString("developerPayload");
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
