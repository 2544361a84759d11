// Stand-in for Firebase Remote Config / Installations (not served): only the members the app's merged lambdas call.
package app.network;

public class ConfigLoader {
    public Object task;
}
