/*
 * Deletes ecu_command rows that match a Note on both columns, with the title as shared_device_id
 * and the body as encoded_command. Room compiles the query once and calls bind for each entity
 * passed to handleMultiple.
 */
package app.ecu.storage;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import app.trip.Note;

import androidx.sqlite.db.SupportSQLiteStatement;

final class EcuCommandDeletionAdapter extends EntityDeletionOrUpdateAdapter<Note> {
    EcuCommandDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `ecu_command` WHERE `shared_device_id` = ? AND `encoded_command` = ?";
    }

    /**
     * Placeholders are 1-based and follow the WHERE clause: 1 takes the title and 2 takes the
     * body. A null field is bound as SQL NULL, not as a string.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, Note entity) {
        if (entity.getTitle() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getTitle());
        }
        if (entity.getBody() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getBody());
        }
    }
}
