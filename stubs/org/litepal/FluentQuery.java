// Stand-in for LitePal (not served): a query with where conditions, run by find or count.
package org.litepal;

import java.util.List;

public final class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePalDb.query(modelClass, LitePalDb.selection(conditions), LitePalDb.selectionArgs(conditions));
    }

    public int count(Class<?> modelClass) {
        return LitePalDb.count(modelClass, LitePalDb.selection(conditions), LitePalDb.selectionArgs(conditions));
    }
}
