// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package browser;

public class WebViewTask {
    public static void apply(browser.WebViewTask a0, android.webkit.WebView a1) {}
}
