// Stand-in for one of the ad-quality SDK's string-cipher state holders (not part of this project): a plain holder of its fields; it decodes nothing.
package com.ironsource.adqualitysdk.sdk.internal;

final class StringDecoder {
    static final Object lock = new Object();
    static int index;
    static int position;

    static char[] prepareBuffer(long seed, char[] input, int key) {
        return input == null ? new char[0] : input.clone();
    }
}
