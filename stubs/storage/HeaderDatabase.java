// Stand-in for AndroidVideoCache (not served): only the members the app's merged lambdas call (h2).
package storage;

public class HeaderDatabase {
    public android.database.sqlite.SQLiteOpenHelper dbHelper;
}
