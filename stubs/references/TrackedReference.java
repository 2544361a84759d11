// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package references;

public class TrackedReference extends java.lang.ref.WeakReference {
    public TrackedReference(Object a0, java.lang.ref.ReferenceQueue a1) {
        super(a0, a1);
    }
}
