// Stand-in for the ad-quality SDK's request builder (not part of this project): the request is the list of its parts.
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import java.util.Arrays;

final class RequestBuilder {
    private RequestBuilder() {
    }

    static Object build(String value, Object requestExtra, ContextInfo info, Context context, boolean empty, Object requestState) {
        return Arrays.asList(value, requestExtra, info, context, empty, requestState);
    }
}
