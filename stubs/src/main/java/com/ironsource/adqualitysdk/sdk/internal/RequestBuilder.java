// Stand-in for the ad-quality SDK's request builder (not part of this project): the request is the list of its parts.
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import java.util.Arrays;

final class RequestBuilder {
    private RequestBuilder() {
    }

    static Object build(String value, Object userId, ContextInfo info, Context context, boolean empty, Object userIdType) {
        return Arrays.asList(value, userId, info, context, empty, userIdType);
    }
}
