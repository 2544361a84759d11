// Stand-in for Firebase (not served): only the members the app's merged lambdas call (h2).
package app.analytics;

public class AnalyticsReporter {
    public static app.analytics.AnalyticsReporter INSTANCE;
    public void report(analytics.AnalyticsKeys a0, app.session.Session a1) {}
}
