// Stand-in for AndroidVideoCache (not served): only the members the app's merged lambdas call.
package proxy;

public class BackgroundTask implements Runnable {
    public BackgroundTask(proxy.ProxySession a0) {
    }
    public BackgroundTask(app.media.TaskRunner a0) {
    }
    public BackgroundTask() {
    }
    public void run() {}
}
