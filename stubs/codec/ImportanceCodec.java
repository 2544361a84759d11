// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package codec;

public class ImportanceCodec {
    public static transport.Importance fromValue(int a0) { return null; }
}
