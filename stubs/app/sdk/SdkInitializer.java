// Stand-in for Vungle SDK (not served): only the members the app's merged lambdas call.
package app.sdk;

public class SdkInitializer {
    public static void initialize(android.content.Context a0, java.lang.String a1, app.sdk.SdkInitializer a2, app.support.LazyImpl a3) {}
}
