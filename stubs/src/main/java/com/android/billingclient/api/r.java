// Stand-in for the store billing library's product details query (not served here): the products (id and type) asked for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class r {
    final List<b> products;

    private r(List<b> products) {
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

        public r a() {
            return new r(products);
        }
    }

    /** One product asked for. */
    public static class b {
        final String productId;
        final String productType;

        private b(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static a a() {
            return new a();
        }

        public static class a {
            private String productId;
            private String productType;

            public a b(String productId) {
                this.productId = productId;
                return this;
            }

            public a c(String productType) {
                this.productType = productType;
                return this;
            }

            public b a() {
                return new b(productId, productType);
            }
        }
    }
}
