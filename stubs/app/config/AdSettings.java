// Stand-in for Google Mobile Ads (not served): only the members the app's merged lambdas call.
package app.config;

public class AdSettings {
    public java.util.concurrent.atomic.AtomicBoolean enabled;
    public app.config.AdSettings.Data data() { return null; }
    public static class Data {
        public String key;
        public float ratio;
    }
}
