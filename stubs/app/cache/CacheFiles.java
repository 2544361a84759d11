// Stand-in for Vungle SDK (not served): only the members the app's merged lambdas call.
package app.cache;

public class CacheFiles {
    public static void moveToCache(java.io.File a0, java.io.File a1, app.model2.Advertisement a2, java.io.File a3) {}
    public static void notifyReady(app.download.DownloadListener a0, app.download.DownloadSettings a1, app.model2.Advertisement a2, java.io.File a3) {}
}
