// Stand-in for the store billing library's client (not served here). It connects at once and answers every call at once
// (synchronously) from the store state below, which only a test's own call fills: the product catalogue, the owned
// purchases and the result of the next purchase flow. Left alone it knows no products, owns nothing and ends every
// purchase flow unpaid (1, cancelled).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class e_2 {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;

    /** Store products by product id. */
    public static final Map<String, m> catalogue = new HashMap<String, m>();
    /** Purchases the player owns. */
    public static final List<Purchase> owned = new ArrayList<Purchase>();
    /** Result of the next purchase flow: its code and purchases; null for a cancelled flow. */
    public static Integer nextFlowCode;
    public static List<Purchase> nextFlowPurchases;

    private final q purchasesUpdatedListener;

    private e_2(q purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static void reset() {
        catalogue.clear();
        owned.clear();
        nextFlowCode = null;
        nextFlowPurchases = null;
    }

    public static a d(Context context) {
        return new a();
    }

    public static class a {
        private q listener;

        public a c(q listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases enabled: nothing to do here. */
        public a b() {
            return this;
        }

        public e_2 a() {
            return new e_2(listener);
        }
    }

    /** Connects. */
    public void g(g_2 listener) {
        listener.onBillingSetupFinished(new i(OK, ""));
    }

    /** Product details of the queried products that the catalogue holds with the queried type. */
    public void e(r params, n listener) {
        List<m> details = new ArrayList<m>();
        for (r.b product : params.products) {
            m found = catalogue.get(product.productId);
            if (found != null && found.c().equals(product.productType)) {
                details.add(found);
            }
        }
        listener.onProductDetailsResponse(new i(OK, ""), details);
    }

    /** Owned purchases of products of the queried type. */
    public void f(s params, p listener) {
        List<Purchase> purchases = new ArrayList<Purchase>();
        for (Purchase purchase : owned) {
            m product = catalogue.get(purchase.d().get(0));
            if (product != null && product.c().equals(params.productType)) {
                purchases.add(purchase);
            }
        }
        listener.onQueryPurchasesResponse(new i(OK, ""), purchases);
    }

    /** Consumes: the purchase is no longer owned. */
    public void b(j params, k listener) {
        Purchase purchase = findOwned(params.purchaseToken);
        if (purchase == null) {
            listener.onConsumeResponse(new i(ITEM_NOT_OWNED, "Item not owned"), params.purchaseToken);
            return;
        }
        owned.remove(purchase);
        listener.onConsumeResponse(new i(OK, ""), params.purchaseToken);
    }

    /** Acknowledges: the owned purchase is replaced by its acknowledged copy. */
    public void a(com.android.billingclient.api.a params, b listener) {
        Purchase purchase = findOwned(params.purchaseToken);
        if (purchase == null) {
            listener.onAcknowledgePurchaseResponse(new i(ITEM_NOT_OWNED, "Item not owned"));
            return;
        }
        try {
            JSONObject json = new JSONObject(purchase.c()).put("acknowledged", true);
            owned.set(owned.indexOf(purchase), new Purchase(json.toString(), purchase.g()));
            listener.onAcknowledgePurchaseResponse(new i(OK, ""));
        } catch (Exception e) {
            listener.onAcknowledgePurchaseResponse(new i(6, e.toString()));
        }
    }

    /**
     * Runs the purchase flow: an owned product answers 7; otherwise the result a test set for this
     * flow (a paid flow's purchases become owned), else 1 (cancelled).
     */
    public i c(Activity activity, h params) {
        String productId = params.products.get(0).productDetails.b();
        int code = nextFlowCode == null ? USER_CANCELED : nextFlowCode;
        List<Purchase> purchases = nextFlowPurchases;
        nextFlowCode = null;
        nextFlowPurchases = null;
        for (Purchase purchase : owned) {
            if (purchase.d().contains(productId)) {
                code = ITEM_ALREADY_OWNED;
                purchases = null;
            }
        }
        if (code == OK && purchases != null) {
            owned.addAll(purchases);
        }
        i result = new i(code, "");
        purchasesUpdatedListener.onPurchasesUpdated(result, code == OK ? purchases : null);
        return result;
    }

    private static Purchase findOwned(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.f().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }
}
