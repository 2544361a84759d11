// Stand-in for LitePal (not served): the database behind it - config from assets/litepal.xml, one table per entity class, columns from its fields.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The SQLite side of LitePal: opens the database and maps entity objects to rows. */
public final class LitePalDb {

    static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> checkedTables = new HashSet<>();
    private static final Map<Class<?>, List<Field>> fieldCache = new HashMap<>();

    private LitePalDb() {
    }

    /** Opens (and creates) the database named in assets/litepal.xml; tables of its mapped classes are made. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(context) first");
            }
            // A litepal.xml without a dbname falls back to the name litepal in this stub, while
            // LitePal itself refuses to open a database whose dbname is missing or empty.
            String dbName = "litepal";
            int version = 1;
            final List<String> mapped = new ArrayList<>();
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                    if (e != XmlPullParser.START_TAG) continue;
                    String value = parser.getAttributeValue(null, "value");
                    if ("dbname".equals(parser.getName())) dbName = value;
                    else if ("version".equals(parser.getName())) version = Integer.parseInt(value.trim());
                    else if ("mapping".equals(parser.getName())) mapped.add(parser.getAttributeValue(null, "class"));
                }
            } catch (Exception e) {
                throw new IllegalStateException("LitePal: cannot read assets/litepal.xml", e);
            }
            if (!dbName.endsWith(".db")) dbName += ".db";
            helper = new SQLiteOpenHelper(context, dbName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (String name : mapped) {
                        try {
                            createOrUpgradeTable(db, Class.forName(name));
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException("LitePal: mapped class not found: " + name, e);
                        }
                    }
                }

                // Raising the version in litepal.xml changes no table here. LitePal itself
                // rebuilds the tables of mapped classes on an upgrade and drops the columns of
                // removed fields. This stub only adds missing columns, through
                // createOrUpgradeTable, and never drops or retypes a column.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // New columns are added when a table is first used (createOrUpgradeTable).
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** The database with the table of the given entity class present and up to date. */
    public static synchronized SQLiteDatabase getDatabase(Class<?> modelClass) {
        SQLiteDatabase db = getDatabase();
        // Because of checkedTables, the pass that adds missing columns runs once per class per
        // process, on its first access, rather than when the database version rises as in LitePal.
        if (checkedTables.add(modelClass)) {
            createOrUpgradeTable(db, modelClass);
        }
        return db;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** Creates the table, or adds the columns of fields that are new since it was made. */
    static void createOrUpgradeTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableName(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> columns = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
            }
        }
        for (Field field : fields(modelClass)) {
            if (!columns.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + ' ' + columnType(field.getType()));
            }
        }
    }

    /** The persisted fields: every non-static, non-transient field of a supported type up to LitePalSupport. */
    static synchronized List<Field> fields(Class<?> modelClass) {
        List<Field> list = fieldCache.get(modelClass);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || columnType(field.getType()) == null || "id".equalsIgnoreCase(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    list.add(field);
                }
            }
            fieldCache.put(modelClass, list);
        }
        return list;
    }

    private static String columnType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) return "TEXT";
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "REAL";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == java.util.Date.class) return "INTEGER";
        return null;
    }

    /** The column values of an entity object. */
    public static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object v = field.get(model);
                String name = field.getName();
                if (v == null) values.putNull(name);
                else if (v instanceof Boolean) values.put(name, (Boolean) v ? 1 : 0);
                else if (v instanceof java.util.Date) values.put(name, ((java.util.Date) v).getTime());
                else if (v instanceof Character) values.put(name, v.toString());
                else if (v instanceof Double || v instanceof Float) values.put(name, ((Number) v).doubleValue());
                else if (v instanceof Number) values.put(name, ((Number) v).longValue());
                else values.put(name, (String) v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Runs a query on the entity's table and builds one object per row. */
    public static <T> List<T> query(Class<T> modelClass, String selection, String[] args) {
        List<T> result = new ArrayList<>();
        SQLiteDatabase db = getDatabase(modelClass);
        try (Cursor cursor = db.query(tableName(modelClass), null, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                for (Field field : fields(modelClass)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) field.set(model, readColumn(cursor, index, field.getType()));
                }
                ((LitePalSupport) model).assignBaseObjId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                result.add(model);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public static int count(Class<?> modelClass, String selection, String[] args) {
        String sql = "SELECT COUNT(*) FROM " + tableName(modelClass) + (selection == null ? "" : " WHERE " + selection);
        try (Cursor cursor = getDatabase(modelClass).rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** conditions[0] is the where clause with '?' placeholders, the rest its arguments; none means every row. */
    public static String selection(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] selectionArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static Object readColumn(Cursor cursor, int index, Class<?> type) {
        boolean isNull = cursor.isNull(index);
        if (type == String.class) return cursor.getString(index);
        if (type == int.class) return cursor.getInt(index);
        if (type == long.class) return cursor.getLong(index);
        if (type == short.class) return cursor.getShort(index);
        if (type == byte.class) return (byte) cursor.getInt(index);
        if (type == boolean.class) return cursor.getInt(index) != 0;
        if (type == double.class) return cursor.getDouble(index);
        if (type == float.class) return cursor.getFloat(index);
        if (type == char.class) return isNull || cursor.getString(index).isEmpty() ? '\0' : cursor.getString(index).charAt(0);
        if (isNull) return null;
        if (type == Integer.class) return cursor.getInt(index);
        if (type == Long.class) return cursor.getLong(index);
        if (type == Short.class) return cursor.getShort(index);
        if (type == Byte.class) return (byte) cursor.getInt(index);
        if (type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == Double.class) return cursor.getDouble(index);
        if (type == Float.class) return cursor.getFloat(index);
        if (type == Character.class) return cursor.getString(index).isEmpty() ? null : cursor.getString(index).charAt(0);
        return new java.util.Date(cursor.getLong(index));
    }

    /** Uses the no-argument constructor, else the one with fewest parameters given default values (as LitePal does). */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> modelClass) {
        Constructor<?> best = null;
        for (Constructor<?> c : modelClass.getDeclaredConstructors()) {
            if (best == null || c.getParameterTypes().length < best.getParameterTypes().length) best = c;
        }
        try {
            best.setAccessible(true);
            Class<?>[] types = best.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                Class<?> t = types[i];
                if (t == boolean.class) args[i] = false;
                else if (t == char.class) args[i] = '\0';
                else if (t == long.class) args[i] = 0L;
                else if (t == float.class) args[i] = 0f;
                else if (t == double.class) args[i] = 0d;
                else if (t == short.class) args[i] = (short) 0;
                else if (t == byte.class) args[i] = (byte) 0;
                else if (t == int.class) args[i] = 0;
            }
            return (T) best.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal: cannot create " + modelClass.getName(), e);
        }
    }
}
