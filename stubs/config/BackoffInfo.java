// Stand-in for Firebase Remote Config / Installations (not served): only the members the app's merged lambdas call.
package config;

public class BackoffInfo {
    public java.util.Date backoffEndTime;
}
