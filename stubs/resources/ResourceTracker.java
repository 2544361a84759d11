// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package resources;

public class ResourceTracker {
    public Object referenceQueue;
    public void cleanup(references.TrackedReference a0) {}
}
