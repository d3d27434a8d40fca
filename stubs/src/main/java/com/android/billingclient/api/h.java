// Stand-in for the store billing library's purchase flow request (not served here): the products to buy, each with its details and offer token.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class h {
    final List<b> products;

    private h(List<b> products) {
        this.products = products;
    }

    public static a a() {
        return new a();
    }

    public static class a {
        private List<b> products = new ArrayList<b>();

        public a b(List<b> products) {
            this.products = products;
            return this;
        }

        /**
         * This build checks nothing, so an empty product list still gives a request here, unlike
         * the store billing library, whose builder throws IllegalArgumentException when no
         * products are given.
         */
        public h a() {
            return new h(products);
        }
    }

    /** One product to buy. */
    public static class b {
        final m productDetails;
        final String offerToken;

        private b(m productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static a a() {
            return new a();
        }

        public static class a {
            private m productDetails;
            private String offerToken;

            public a c(m productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public a b(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            public b a() {
                return new b(productDetails, offerToken);
            }
        }
    }
}
