// Stand-in for Vungle SDK (not served): only the members the app's merged lambdas call.
package download;

public class DownloadCallback {
}
