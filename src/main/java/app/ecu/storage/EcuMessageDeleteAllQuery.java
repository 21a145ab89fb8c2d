/*
 * Supplies the reusable statement that clears every ecu_message row for setEncodedCommand.
 */
package app.ecu.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class EcuMessageDeleteAllQuery extends SharedSQLiteStatement {
    EcuMessageDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ecu_message";
    }
}
