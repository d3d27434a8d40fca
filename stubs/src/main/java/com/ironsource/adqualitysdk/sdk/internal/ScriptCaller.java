// Stand-in for the ad-quality SDK's script call, handed in by its script engine (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

interface ScriptCaller {
    Result call(Object scope, WebViewBridge bridge, List<Object> args);

    interface Result {
        List toList();

        boolean toBoolean();
    }
}
