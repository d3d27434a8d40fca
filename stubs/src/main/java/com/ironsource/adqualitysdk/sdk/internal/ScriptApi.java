// Stand-in for the ad-quality SDK's script API base (not part of this project): reads the script's arguments.
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

abstract class ScriptApi {
    // The argument at idx as the given type; null when absent.
    static <T> T getArg(List<Object> args, int idx, Class<T> type) {
        return idx < args.size() ? type.cast(args.get(idx)) : null;
    }

    static List getList(List<Object> args, int idx) {
        return getArg(args, idx, List.class);
    }
}
