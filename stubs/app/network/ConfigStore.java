// Stand-in for Firebase Remote Config / Installations (not served): only the members the app's merged lambdas call.
package app.network;

public class ConfigStore {
    public static Object DEFAULT_VALUE;
    public Object lock;
    public android.content.SharedPreferences prefs;
    public void markFailed() {}
    public void markThrottled() {}
}
