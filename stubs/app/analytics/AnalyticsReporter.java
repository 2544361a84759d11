// Stand-in for the Firebase session reporter (not served): reports nothing.
package app.analytics;

public class AnalyticsReporter {
    public static app.analytics.AnalyticsReporter INSTANCE = new AnalyticsReporter();
    public void report(analytics.BaseApplication a0, app.session.Session a1) {}
}
