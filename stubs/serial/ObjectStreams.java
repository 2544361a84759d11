// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package serial;

public class ObjectStreams {
    public static java.io.ObjectInputStream open(java.io.InputStream a0) { return null; }
}
