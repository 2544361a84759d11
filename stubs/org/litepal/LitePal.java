// Stand-in for LitePal (not served): the static entry points of the ORM, backed by android.database.sqlite (see LitePalDb).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

public final class LitePal {

    private LitePal() {
    }

    /** Must run before any database access; the database itself opens on first use. */
    public static void initialize(Context context) {
        LitePalDb.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** conditions[0] is the where clause with '?' placeholders, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** All rows of the class, or only those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return LitePalDb.query(modelClass, null, null);
        }
        StringBuilder in = new StringBuilder("id IN (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        return LitePalDb.query(modelClass, in.append(')').toString(), args);
    }

    public static int count(Class<?> modelClass) {
        return LitePalDb.count(modelClass, null, null);
    }

    /** Updates the rows matching the conditions (all rows without conditions); returns how many changed. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalDb.getDatabase(modelClass).update(LitePalDb.tableName(modelClass), values,
                LitePalDb.selection(conditions), LitePalDb.selectionArgs(conditions));
    }

    /** Deletes the rows matching the conditions (all rows without conditions); returns how many went. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalDb.getDatabase(modelClass).delete(LitePalDb.tableName(modelClass),
                LitePalDb.selection(conditions), LitePalDb.selectionArgs(conditions));
    }
}
