package app.ecu.storage;

import androidx.room.RoomDatabase;
import androidx.room.r_2;

import app.trip.Note;

import b3.m_2;

final class EcuCommandDeletionAdapter extends r_2<Note> {
    EcuCommandDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String d() {
        // A row goes only when both columns equal the Note's values. If nothing matches, nothing
        // is deleted and no error arises.
        return "DELETE FROM `ecu_command` WHERE `shared_device_id` = ? AND `encoded_command` = ?";
    }

    @Override
    public void g(m_2 statement, Note entity) {
        // Binds in placeholder order, title then body, the same order as the insertion adapter.
        if (entity.getTitle() == null) {
            statement.a2(1);
        } else {
            statement.m1(1, entity.getTitle());
        }
        if (entity.getBody() == null) {
            statement.a2(2);
        } else {
            statement.m1(2, entity.getBody());
        }
    }
}
