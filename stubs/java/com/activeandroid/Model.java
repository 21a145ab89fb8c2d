// Stand-in for ActiveAndroid, which Maven Central does not serve: a row of a table, saved and
// deleted through SQLite.
package com.activeandroid;

import android.database.Cursor;

import java.util.List;

public abstract class Model {
    Long id;

    public final Long getId() {
        return id;
    }

    public final Long save() {
        TableInfo table = ActiveAndroid.table(getClass());
        try {
            if (id == null) {
                // insertOrThrow makes a failed insert throw, where ActiveAndroid's save uses
                // insert and keeps its -1 as the id.
                id = ActiveAndroid.getDatabase().insertOrThrow(table.name, null, table.values(this));
            } else {
                ActiveAndroid.getDatabase().update(table.name, table.values(this), table.idName + " = ?",
                        new String[]{id.toString()});
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    public final void delete() {
        TableInfo table = ActiveAndroid.table(getClass());
        if (id != null) {
            ActiveAndroid.getDatabase().delete(table.name, table.idName + " = ?", new String[]{id.toString()});
        }
    }

    /** The rows of another table whose column refers to this row. */
    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new com.activeandroid.query.Select().from(type).where(foreignKey + " = ?", getId()).execute();
    }

    /** Rows being loaded on this thread, so that rows which refer to each other load once. */
    private static final ThreadLocal<java.util.Map<String, Model>> LOADING = new ThreadLocal<>();

    @SuppressWarnings("unchecked")
    public static <T extends Model> T load(Class<T> type, long id) {
        // Rows are remembered only while one load runs, so each call reads the row again, unlike
        // ActiveAndroid, whose entity cache keeps loaded rows.
        TableInfo table = ActiveAndroid.table(type);
        java.util.Map<String, Model> loading = LOADING.get();
        boolean outer = loading == null;
        if (outer) {
            loading = new java.util.HashMap<>();
            LOADING.set(loading);
        }
        String key = table.name + "#" + id;
        if (loading.containsKey(key)) {
            return (T) loading.get(key);
        }
        try (Cursor cursor = ActiveAndroid.getDatabase().rawQuery(
                "SELECT * FROM " + table.name + " WHERE " + table.idName + " = ?", new String[]{Long.toString(id)})) {
            List<T> rows = table.read(cursor, loading, key);
            return rows.isEmpty() ? null : rows.get(0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            if (outer) {
                LOADING.remove();
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Model && other.getClass() == getClass() && id != null
                && id.equals(((Model) other).id);
    }

    @Override
    public int hashCode() {
        return id == null ? System.identityHashCode(this) : id.hashCode();
    }
}
