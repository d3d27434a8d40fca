// Stand-in for the ad-quality SDK's view matcher (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

interface ViewMatcher {
    boolean matchesView(View view);
}
