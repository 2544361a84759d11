// Stand-in for Firebase Remote Config / Installations (not served): only the members the app's merged lambdas call.
package installations;

public class InstallationIdSource {
    public com.google.android.gms.tasks.Task getId() { return null; }
    public com.google.android.gms.tasks.Task getToken() { return null; }
}
