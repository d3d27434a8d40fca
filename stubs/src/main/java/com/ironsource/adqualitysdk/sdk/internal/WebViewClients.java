// Stand-in for the ad-quality SDK's web view helper (not part of this project): reads a WebView's clients.
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewClients {
    private WebViewClients() {
    }

    static WebViewClient getWebViewClient(WebView view) {
        return view.getWebViewClient();
    }

    static WebChromeClient getWebChromeClient(WebView view) {
        return view.getWebChromeClient();
    }
}
