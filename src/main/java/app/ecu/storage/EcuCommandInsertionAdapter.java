package app.ecu.storage;

import androidx.room.RoomDatabase;
import androidx.room.s_2;

import app.trip.Note;

import b3.m_2;

final class EcuCommandInsertionAdapter extends s_2<Note> {
    EcuCommandInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String d() {
        // With OR REPLACE, a row that conflicts on a unique constraint is overwritten instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `ecu_command` (`shared_device_id`,`encoded_command`) VALUES (?,?)";
    }

    @Override
    public void g(m_2 statement, Note entity) {
        // Indexes are 1-based and follow the column list: 1 is the title and 2 is the body. Null
        // takes its own branch.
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
