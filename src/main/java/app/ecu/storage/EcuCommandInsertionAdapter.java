/*
 * Writes Notes into ecu_command, with the title as shared_device_id and the body as
 * encoded_command. On a uniqueness conflict the existing row is replaced instead of the insert
 * failing.
 */
package app.ecu.storage;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import app.trip.Note;

import androidx.sqlite.db.SupportSQLiteStatement;

final class EcuCommandInsertionAdapter extends EntityInsertionAdapter<Note> {
    EcuCommandInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `ecu_command` (`shared_device_id`,`encoded_command`) VALUES (?,?)";
    }

    /**
     * Placeholder 1 gets the title and 2 gets the body, matching the column list. A null field is
     * bound as SQL NULL, so the column is stored empty rather than the insert being rejected.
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
