// Stand-in for Vungle SDK (not served): only the members the app's merged lambdas call.
package download;

public class DownloaderImpl {
    public static void handleResult(download.DownloaderImpl a0, download.DownloadRequest a1, download.DownloadResult a2) {}
}
