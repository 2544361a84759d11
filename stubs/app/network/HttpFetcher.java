// Stand-in for Firebase Remote Config / Installations (not served): only the members the app's merged lambdas call.
package app.network;

/**
 * Each method returns a fixed null, false or 0L or does nothing, so isRetryableStatus always
 * answers false.
 */
public class HttpFetcher {
    public app.network.HttpFetcher.Clock clock;
    public app.network.HttpFetcher.Scheduler scheduler;
    public Object status;
    public static void closeConnection(java.net.HttpURLConnection a0) {}
    public static boolean isRetryableStatus(java.lang.Integer a0) { return false; }
    public app.network.HttpFetcher.ResponseReader newResponseReader(java.net.HttpURLConnection a0) { return null; }
    public void onFailure() {}
    public void onSuccess() {}
    public static String readErrorStream(java.io.InputStream a0) { return null; }
    public void setFetching(boolean a0) {}
    public void setLastFetchTime(java.util.Date a0) {}
    public static class Clock {
        public long currentTimeMillis() { return 0L; }
    }
    public static class Scheduler {
        public void schedule(int a0, Object a1) {}
    }
    public static class ResponseReader {
        public void read() {}
    }
}
