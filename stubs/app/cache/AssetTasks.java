// Stand-in for Vungle SDK (not served): only the members the app's merged lambdas call.
package app.cache;

public class AssetTasks {
    public static void download(app.cache.AssetProcessor a0, app.model2.Advertisement a1, app.net.HttpClient a2, app.download.Downloader a3, app.result.ResultCallback a4) {}
}
