// Stand-in for Unity Ads (not served): an internal step of the SDK; nothing to do without it.
package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;

public class WebView {
    public static void a(WebView view, String script, ValueCallback callback) {
    }
}
