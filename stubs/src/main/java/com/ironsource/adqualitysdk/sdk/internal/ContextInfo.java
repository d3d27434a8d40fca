// Stand-in for the ad-quality SDK's context info (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

final class ContextInfo {
    final Context context;

    ContextInfo(Context context) {
        this.context = context;
    }
}
