// Stand-in for the subscription SDK (not served): the app's identity (package name).
package identity;

public final class AppIdentity {
    public final String packageName;

    public AppIdentity(String packageName) {
        this.packageName = packageName;
    }
}
