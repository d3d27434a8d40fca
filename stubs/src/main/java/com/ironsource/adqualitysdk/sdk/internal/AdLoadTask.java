// Stand-in for the ad-quality SDK's ad load task (not part of this project): the callback its results go to.
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class AdLoadTask {
    final Callback callback;

    AdLoadTask(Callback callback) {
        this.callback = callback;
    }

    interface Callback {
        void onResults(List results);
    }
}
