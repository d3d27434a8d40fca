// Stand-in for one of the ad-quality SDK's string-cipher state holders (not part of this project): a plain holder of its fields; it decodes nothing.
package com.ironsource.adqualitysdk.sdk.internal;

final class StringCipherLock {
    static final Object lock = new Object();
    static int length;
    static int index;
}
