/*
 * Provides the reusable statement that deleteAll runs to clear every virtual_key row.
 */
package app.ecu.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class VirtualKeyDeleteAllQuery extends SharedSQLiteStatement {
    VirtualKeyDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM virtual_key";
    }
}
