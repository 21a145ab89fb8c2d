package db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Helpers that the SDK's SQLite tables share: dropping, clearing and inspecting tables, and the
 * LIMIT clause of a paged query. Table and column names are identifiers that the callers fix in
 * code; values go in as parameters.
 */
public final class DbUtils {

    private DbUtils() {
    }

    public static void dropTable(SQLiteDatabase db, String table) {
        db.execSQL("DROP TABLE IF EXISTS " + table);
    }

    public static void clearTable(SQLiteDatabase db, String table) {
        db.delete(table, null, null);
    }

    public static boolean tableExists(SQLiteDatabase db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst();
        }
    }

    public static boolean columnExists(SQLiteDatabase db, String table, String column) {
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameColumn = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                if (column.equalsIgnoreCase(cursor.getString(nameColumn))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The limit argument of SQLiteDatabase.query for one page: "offset,count".
     */
    public static String buildLimit(int pageSize, int start) {
        return start + "," + pageSize;
    }
}
