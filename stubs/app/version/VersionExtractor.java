// Stand-in for Firebase components (not served): only the members the app's merged lambdas call.
package app.version;

public class VersionExtractor {
    public int kind;
}
