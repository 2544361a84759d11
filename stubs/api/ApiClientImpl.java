// Stand-in for Vungle SDK (not served): only the members the app's merged lambdas call.
package api;

public class ApiClientImpl {
    public static void notifyConsumer(api.ApiClientImpl a0, androidx.core.util.Consumer a1) {}
}
