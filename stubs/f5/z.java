// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package f5;

public class z {
    public android.content.Intent a;
    public com.google.android.gms.tasks.TaskCompletionSource b;
}
