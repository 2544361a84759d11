// Stand-in for Firebase Remote Config / Installations (not served): only the members the app's merged lambdas call.
package config;

public class RealtimeClient {
    public config.RealtimeClient.Clock clock;
    public java.util.concurrent.ScheduledExecutorService executor;
    public Object installations;
    public config.RealtimeClient.Metadata metadata;
    public boolean canMakeRequest() { return false; }
    public void retryLater() {}
    public static class Metadata {
        public config.BackoffInfo getBackoffInfo() { return null; }
    }
    public static class Clock {
        public long currentTimeMillis() { return 0L; }
    }
}
