// Stand-in for LitePal (not served): base class of the stored entities - one row per object, its id in baseObjId.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalDb;

public class LitePalSupport {

    private transient long baseObjId;

    /** Inserts the object, or updates its row if it was saved before; false if the database refused it. */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePalDb.getDatabase(getClass());
            String table = LitePalDb.tableName(getClass());
            if (isSaved()) {
                db.update(table, LitePalDb.toValues(this), "id = ?", new String[]{String.valueOf(baseObjId)});
                return true;
            }
            long id = db.insert(table, null, LitePalDb.toValues(this));
            if (id == -1) return false;
            baseObjId = id;
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Deletes the object's row; returns the number of rows deleted (0 if it was never saved). */
    public int delete() {
        if (!isSaved()) return 0;
        int rows = LitePalDb.getDatabase(getClass()).delete(LitePalDb.tableName(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Set by LitePal when the object is read from its row. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}
