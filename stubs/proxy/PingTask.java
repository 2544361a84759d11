// Stand-in for AndroidVideoCache (not served): only the members the app's merged lambdas call.
package proxy;

public class PingTask implements java.util.concurrent.Callable {
    public PingTask(java.lang.String a0, int a1) {
    }
    public PingTask() {
    }
    public Object call() { return null; }
}
