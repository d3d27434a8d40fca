// Stand-in for the ad-quality SDK's value store (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

interface ValueStore {
    void put(String key, Object value);

    void commit();
}
