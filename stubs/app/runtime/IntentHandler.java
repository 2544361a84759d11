// Stand-in for Firebase components (not served): only the members the app's merged lambdas call.
package app.runtime;

public class IntentHandler {
    public Object handle(android.content.Intent a0) { return null; }
}
