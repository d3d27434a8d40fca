// Stand-in for one of the ad-quality SDK's string-cipher state holders (not part of this project): a plain holder of its fields; it decodes nothing.
package com.ironsource.adqualitysdk.sdk.internal;

final class BlockCipher {
    static final Object lock = new Object();
    static int index;
    static int position;
    static int left;
    static int right;

    static void updateKey(int[] key) {
    }

    static int roundFunction(int value) {
        return value;
    }

    static void transform(int[] key) {
    }

    static int mix(int value) {
        return value;
    }
}
