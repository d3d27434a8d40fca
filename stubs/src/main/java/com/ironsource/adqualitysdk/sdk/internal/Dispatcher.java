// Stand-in for the ad-quality SDK's script dispatcher, handed in by its script engine (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

public interface Dispatcher {
}
