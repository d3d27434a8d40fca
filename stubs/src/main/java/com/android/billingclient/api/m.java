// Stand-in for the store billing library's product details (not served here): id, type and price of one store product;
// an "inapp" product has a one-time offer, a "subs" product one subscription offer (its token is the product id) with one pricing phase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class m {
    private final String productId;
    private final String productType;
    private final a oneTimeOffer;
    private final List<d_2> subscriptionOffers;

    public m(String productId, String productType, String formattedPrice, long priceMicros, String currencyCode) {
        this.productId = productId;
        this.productType = productType;
        if ("subs".equals(productType)) {
            List<b> phases = new ArrayList<b>();
            phases.add(new b(formattedPrice, priceMicros, currencyCode));
            subscriptionOffers = new ArrayList<d_2>();
            subscriptionOffers.add(new d_2(productId, new c(phases)));
            oneTimeOffer = null;
        } else {
            oneTimeOffer = new a(formattedPrice, priceMicros, currencyCode);
            subscriptionOffers = null;
        }
    }

    /** One-time offer ("inapp" only). */
    public a a() {
        return oneTimeOffer;
    }

    public String b() {
        return productId;
    }

    public String c() {
        return productType;
    }

    /** Subscription offers ("subs" only). */
    public List<d_2> d() {
        return subscriptionOffers;
    }

    /** A price: a() formatted, b() in micros, c() currency code. */
    public static class a {
        private final String formattedPrice;
        private final long priceMicros;
        private final String currencyCode;

        a(String formattedPrice, long priceMicros, String currencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceMicros = priceMicros;
            this.currencyCode = currencyCode;
        }

        public String a() {
            return formattedPrice;
        }

        public long b() {
            return priceMicros;
        }

        public String c() {
            return currencyCode;
        }
    }

    /** A pricing phase of a subscription offer. */
    public static class b extends a {
        b(String formattedPrice, long priceMicros, String currencyCode) {
            super(formattedPrice, priceMicros, currencyCode);
        }
    }

    /** The pricing phases of a subscription offer. */
    public static class c {
        private final List<b> phases;

        c(List<b> phases) {
            this.phases = phases;
        }

        public List<b> a() {
            return phases;
        }
    }

    /** A subscription offer: a() its token, b() its pricing phases. */
    public static class d_2 {
        private final String offerToken;
        private final c pricingPhases;

        d_2(String offerToken, c pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String a() {
            return offerToken;
        }

        public c b() {
            return pricingPhases;
        }
    }
}
