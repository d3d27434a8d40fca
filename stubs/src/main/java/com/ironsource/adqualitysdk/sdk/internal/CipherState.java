// Stand-in for one of the ad-quality SDK's string-cipher state holders (not part of this project): a plain holder of its fields; it decodes nothing.
package com.ironsource.adqualitysdk.sdk.internal;

final class CipherState {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;
    static int current;
    static int shift;

    static void prepareKeys(int[] keys) {
    }

    static int feistel(int value) {
        return value;
    }
}
