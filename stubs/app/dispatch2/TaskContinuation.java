// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package app.dispatch2;

public class TaskContinuation implements com.google.android.gms.tasks.Continuation {
    public TaskContinuation(config.RealtimeClient a0, com.google.android.gms.tasks.Task a1, com.google.android.gms.tasks.Task a2, int a3) {
    }
    public TaskContinuation() {
    }
    public Object then(com.google.android.gms.tasks.Task a0) { return null; }
}
