// Stand-in for Firebase Remote Config / Installations (not served): only the members the app's merged lambdas call.
package app.network;

public class ConfigFetchHandler {
    public app.network.ConfigStore store;
    public Object fetch(com.google.android.gms.tasks.Task a0, long a1, java.util.HashMap a2) { return null; }
}
