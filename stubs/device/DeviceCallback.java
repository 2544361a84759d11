// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package device;

public class DeviceCallback {
    public int kind;
    public Object target;
}
