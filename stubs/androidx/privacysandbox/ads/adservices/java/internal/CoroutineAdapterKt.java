// Stand-in for androidx ads-adservices (not served): only the members the app's merged lambdas call.
package androidx.privacysandbox.ads.adservices.java.internal;

public class CoroutineAdapterKt {
    public static Object a(app.coroutines.AdCoroutineScope a0, java.lang.Object a1, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a2) { return null; }
}
