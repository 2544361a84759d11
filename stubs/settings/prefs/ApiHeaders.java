// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package settings.prefs;

public class ApiHeaders {
    public static void apply(settings.prefs.ApiHeaders a0, java.util.HashMap a1) {}
}
