// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package serial;

public interface ObjectInputStreamProvider {
    java.io.ObjectInputStream provideObjectInputStream(java.io.InputStream a0);
}
