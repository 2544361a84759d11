// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package app.lazy;

public class LazyUtils {
    public static void release(app.lazy.impl.LazyImpl a0) {}
}
