// Stand-in for one of the ad-quality SDK's string-cipher state holders (not part of this project): a plain holder of its fields; it decodes nothing.
package com.ironsource.adqualitysdk.sdk.internal;

final class XorCipher {
    static final Object lock = new Object();
    static int position;
    static int offset;

    static char[] expand(long key, char[] input, int offset) {
        return input == null ? new char[0] : input.clone();
    }
}
