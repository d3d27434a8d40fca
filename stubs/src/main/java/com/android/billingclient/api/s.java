// Stand-in for the store billing library's owned-purchases query (not served here): the product type asked for ("inapp" or "subs").
package com.android.billingclient.api;

public class s {
    final String productType;

    private s(String productType) {
        this.productType = productType;
    }

    public static a a() {
        return new a();
    }

    public static class a {
        private String productType;

        public a b(String productType) {
            this.productType = productType;
            return this;
        }

        public s a() {
            return new s(productType);
        }
    }
}
