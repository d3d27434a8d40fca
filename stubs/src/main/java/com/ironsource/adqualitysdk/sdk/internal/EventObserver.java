// Stand-in for the ad-quality SDK's event observer (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public interface EventObserver {
    void onEvent(String name, List<Object> args);
}
