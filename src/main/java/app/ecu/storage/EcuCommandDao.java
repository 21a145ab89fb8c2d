package app.ecu.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.r_2;
import androidx.room.s_2;
import androidx.room.u0_2;
import androidx.room.z0_2;

import app.trip.Note;

import b3.m_2;

import java.util.ArrayList;
import java.util.List;

import y2.c_2;

/**
 * DAO for the ecu_command table: a Note's title maps to shared_device_id and its body to
 * encoded_command.
 */
public final class EcuCommandDao implements LegacyEcuMessageDao {
    private final RoomDatabase database;

    private final s_2<Note> insertAdapter;

    private final r_2<Note> deleteAdapter;

    private final z0_2 clearAdapter;

    public EcuCommandDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EcuCommandInsertionAdapter(database);
        this.deleteAdapter = new EcuCommandDeletionAdapter(database);
        this.clearAdapter = new EcuCommandClearQuery(database);
    }

    @Override
    public void insert(Note... value) {
        database.d();
        database.e();
        // If the adapter throws partway through the values, the call after it is skipped, but the
        // call in finally still runs.
        try {
            insertAdapter.i(value);
            database.F();
        } finally {
            database.k();
        }
    }

    @Override
    public void delete(Note... value) {
        database.d();
        database.e();
        // Same structure as insert: the finally call runs whether or not the delete throws.
        try {
            deleteAdapter.j(value);
            database.F();
        } finally {
            database.k();
        }
    }

    // Loads every row of ecu_command.
    @Override
    public List<Note> getSharedDeviceId() {
        Note _entity;
        final String _sql = "SELECT * FROM ecu_command";
        final u0_2 _statement = u0_2.c(_sql, 0);
        database.d();
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
            // The list is presized to the cursor's row count, so an empty table yields an empty
            // list, never null.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _entity = new Note();
                // getColumnIndex returns -1 when the result lacks the column, and the field then
                // keeps whatever the Note constructor set.
                final int _cursorIndexOfSharedDeviceId = _cursor.getColumnIndex("shared_device_id");
                if (_cursorIndexOfSharedDeviceId != -1) {
                    _entity.setTitle(_cursor.getString(_cursorIndexOfSharedDeviceId));
                }
                final int _cursorIndexOfEncodedCommand = _cursor.getColumnIndex("encoded_command");
                if (_cursorIndexOfEncodedCommand != -1) {
                    _entity.setBody(_cursor.getString(_cursorIndexOfEncodedCommand));
                }
                _result.add(_entity);
            }
            return _result;
        } finally {
            // Both cleanup calls run even if reading a row throws, and the cursor is closed first.
            _cursor.close();
            _statement.f();
        }
    }

    // Deletes every row of ecu_command.
    @Override
    public void setEncodedCommand() {
        database.d();
        // The statement is obtained before the try and handed back last in finally, so it is
        // returned on success and on failure.
        final m_2 _stmt = clearAdapter.a();
        database.e();
        try {
            _stmt.R();
            database.F();
        } finally {
            database.k();
            clearAdapter.f(_stmt);
        }
    }
}
