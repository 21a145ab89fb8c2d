/*
 * Deletes one ecu_message row by id, taking the id from a Checkpoint's startTime.
 */
package app.ecu.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.trip.Checkpoint;

final class EcuMessageDeleteAdapter extends EntityDeletionOrUpdateAdapter<Checkpoint> {
    EcuMessageDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `ecu_message` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Checkpoint value) {
        // startTime holds the id, as the insert adapter writes it; an id with no row deletes
        // nothing.
        statement.bindLong(1, value.getStartTime());
    }
}
