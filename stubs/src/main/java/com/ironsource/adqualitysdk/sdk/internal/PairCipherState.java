// Stand-in for one of the ad-quality SDK's string-cipher state holders (not part of this project): a plain holder of its fields; it decodes nothing.
package com.ironsource.adqualitysdk.sdk.internal;

final class PairCipherState {
    static final Object lock = new Object();
    static int index;
    static int first;
    static int second;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;
}
