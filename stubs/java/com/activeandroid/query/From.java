// Stand-in for ActiveAndroid, which Maven Central does not serve: a SELECT or DELETE on one
// table, with a WHERE clause whose values are bound as parameters.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> type;
    private final boolean delete;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();
    private String orderBy;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause, Object... values) {
        where.append(where.length() == 0 ? "" : " AND ").append('(').append(clause).append(')');
        for (Object value : values) {
            Object sql = toSql(value);
            args.add(sql == null ? null : sql.toString());
        }
        return this;
    }

    public From orderBy(String order) {
        orderBy = order;
        return this;
    }

    private static Object toSql(Object value) {
        if (value instanceof Model) {
            return ((Model) value).getId();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        if (value instanceof java.util.Date) {
            return ((java.util.Date) value).getTime();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }

    private String table() {
        return ActiveAndroid.tableName(type);
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        String table = table();
        String[] bound = args.toArray(new String[0]);
        if (delete) {
            // No content observers are notified of the delete, unlike ActiveAndroid.
            ActiveAndroid.getDatabase().delete(table, where.length() == 0 ? null : where.toString(), bound);
            return null;
        }
        return (List<T>) query(table, bound, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> T executeSingle() {
        List<T> rows = (List<T>) query(table(), args.toArray(new String[0]), "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<? extends Model> query(String table, String[] bound, String limit) {
        String sql = "SELECT * FROM " + table + (where.length() == 0 ? "" : " WHERE " + where)
                + (orderBy == null ? "" : " ORDER BY " + orderBy) + (limit == null ? "" : " LIMIT " + limit);
        try (Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, bound)) {
            List<Model> rows = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Each row is fetched again through Model.load by the id in its first column,
                // where ActiveAndroid fills entities from this cursor and reuses cached ones.
                rows.add(Model.load(type, cursor.getLong(0)));
            }
            return rows;
        }
    }
}
