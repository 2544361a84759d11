// Stand-in for AndroidVideoCache (not served): only the members the app's merged lambdas call.
package storage;

public class HeaderDatabase {
    public android.database.sqlite.SQLiteOpenHelper dbHelper;
}
