// Stand-in for Vungle SDK (not served): only the members the app's merged lambdas call.
package app.cache;

public class CacheManager {
    public static void prepareCache(java.io.File a0, app.cache.CacheManager a1, app.download.DownloadSettings a2, app.cache.CacheListener a3) {}
}
