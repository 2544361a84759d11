package app.web;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalralin.tv.remote.control.R;

/** The privacy-policy page shown in the main screen's drawer dialog. */
public class PrivacyPolicyWebView extends WebView {

    public PrivacyPolicyWebView(Context context) {
        super(context);
        // Links stay inside the dialog instead of opening a browser.
        setWebViewClient(new WebViewClient());
        loadUrl(context.getString(R.string.privacy_policy_url));
    }
}
