// Stand-in for the ad-quality SDK's script event listener (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

interface EventListener {
    void dispatchEvent(String eventName, List<Object> args);
}
