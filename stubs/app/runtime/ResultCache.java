// Stand-in for Firebase components (not served): only the members the app's merged lambdas call.
package app.runtime;

public class ResultCache {
    public Object entries;
}
