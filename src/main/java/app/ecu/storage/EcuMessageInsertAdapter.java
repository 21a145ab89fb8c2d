/*
 * Writes a Checkpoint into ecu_message, replacing any stored row that conflicts with it.
 */
package app.ecu.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.trip.Checkpoint;

final class EcuMessageInsertAdapter extends EntityInsertionAdapter<Checkpoint> {
    EcuMessageInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholders in order: id from startTime, shared_device_id from startLabel,
        // serial_number from endTime, encoded_message from endLabel.
        return "INSERT OR REPLACE INTO `ecu_message` (`id`,`shared_device_id`,`serial_number`,`encoded_message`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Checkpoint value) {
        statement.bindLong(1, value.getStartTime());
        // Null labels bind SQL NULL; the two time values are bound directly with no null branch.
        if (value.getStartLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getStartLabel());
        }
        statement.bindLong(3, value.getEndTime());
        if (value.getEndLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getEndLabel());
        }
    }
}
