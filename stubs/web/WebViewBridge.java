// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package web;

public class WebViewBridge {
    public static void runWithHandler(web.WebViewBridge a0, android.os.Handler a1, android.webkit.WebView a2) {}
    public static void runWithScript(web.WebViewBridge a0, android.webkit.WebView a1, java.lang.String a2) {}
}
