// Stand-in for the ad-quality SDK's web view query (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebView;
import java.util.List;

interface WebViewQuery {
    List<WebView> findWebViews(Object element);
}
