// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package app.storage;

public class SQLiteEventStore {
    public app.storage.EventStoreConfig config;
    public android.database.sqlite.SQLiteDatabase getDatabase() { return null; }
    public static Object joinIds(java.lang.Iterable a0) { return null; }
    public java.util.ArrayList loadEvents(android.database.sqlite.SQLiteDatabase a0, app.transport.TransportContext a1, int a2) { return null; }
    public Object recordDrop(long a0, app.drop.DropReason a1, java.lang.String a2) { return null; }
}
