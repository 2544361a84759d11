// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package device;

public class DeviceHelper {
    public android.app.Dialog progressDialog;
    public static Object getInstance() { return null; }
}
