/*
 * Replaces the library WebViewClient's page-start callback with an empty one, so the base class's
 * page-start handling never runs.
 */
package app.activity.helper;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class SilentWebViewClient extends WebViewClient {
    public SilentWebViewClient() {
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
    }
}
