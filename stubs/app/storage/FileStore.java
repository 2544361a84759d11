// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package app.storage;

public class FileStore {
    public static void flush(app.storage.FileStore a0) {}
}
