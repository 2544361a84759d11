// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package executors;

public class SharedExecutor {
    public static Object INSTANCE;
}
