// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package session;

public class SessionTasks {
    public static void runHandler(session.SessionHandler a0, download.DownloadRequest a1, download.DownloadCallback a2) {}
}
