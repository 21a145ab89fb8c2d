/*
 * Holds the one SQL statement that deletes every row of ecu_command; the DAO acquires and reuses
 * it for its clear method.
 */
package app.ecu.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class EcuCommandClearQuery extends SharedSQLiteStatement {
    EcuCommandClearQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ecu_command";
    }
}
