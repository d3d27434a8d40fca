// Stand-in for the ad-quality SDK's script function, handed in by its script engine (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public interface ScriptFunction {
    Value call(Dispatcher dispatcher, ScriptHost host, List args);

    String getName();

    interface Value {
        boolean asBoolean();
    }
}
