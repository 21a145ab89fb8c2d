/*
 * Deletes virtual_key rows by the pair of id and public-key flag, both taken from a TripRecord.
 */
package app.ecu.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.trip.TripRecord;

final class VirtualKeyDeleteAdapter extends EntityDeletionOrUpdateAdapter<TripRecord> {
    VirtualKeyDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `virtual_key` WHERE `id` = ? AND `flag_client_device_public_key_online` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, TripRecord value) {
        // A null driverId binds NULL, which matches no id, so nothing is deleted.
        if (value.getDriverId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getDriverId());
        }
        final int _tmp;
        // complete binds as 1 or 0; a record with complete false removes only rows whose flag is
        // 0.
        _tmp = value.getComplete() ? 1 : 0;
        statement.bindLong(2, _tmp);
    }
}
