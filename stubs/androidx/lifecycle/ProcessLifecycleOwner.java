// Stand-in for androidx lifecycle-process (not served): only the members the app's merged lambdas call.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public static void a(androidx.lifecycle.ProcessLifecycleOwner a0) {}
}
