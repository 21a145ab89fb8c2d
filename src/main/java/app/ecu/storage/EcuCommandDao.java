/*
 * Data access for the ecu_command table, mapping each Note's title to shared_device_id and its
 * body to encoded_command. The constructor builds one insert adapter, one delete adapter and one
 * shared delete-all statement, all bound to the same database. insert and delete run their adapter
 * inside a transaction. The row query reads the table through a cursor. The clear method runs the
 * shared statement in its own transaction.
 */
package app.ecu.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.trip.Note;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.DBUtil;

public final class EcuCommandDao implements LegacyEcuMessageDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<Note> insertAdapter;

    private final EntityDeletionOrUpdateAdapter<Note> deleteAdapter;

    /**
     * One compiled DELETE-all statement, acquired and released around each clear call so it can be
     * reused.
     */
    private final SharedSQLiteStatement clearAdapter;

    public EcuCommandDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EcuCommandInsertionAdapter(database);
        this.deleteAdapter = new EcuCommandDeletionAdapter(database);
        this.clearAdapter = new EcuCommandClearQuery(database);
    }

    @Override
    public void insert(Note... value) {
        // Room throws here if the call comes from inside a suspending transaction on this thread,
        // before any work starts.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(value);
            // Only reached when every Note was inserted; if one bind or insert throws,
            // endTransaction rolls back the whole batch.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(Note... value) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the DELETE once per Note in the same transaction; the count of removed rows it
            // returns is not used.
            deleteAdapter.handleMultiple(value);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Loads every row of ecu_command.
    @Override
    public List<Note> getSharedDeviceId() {
        Note _entity;
        final String _sql = "SELECT * FROM ecu_command";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The list is pre-sized to the cursor's row count, so an empty table yields an empty
            // list, not null.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _entity = new Note();
                // A missing column gives -1, which leaves that Note field at its default instead
                // of throwing.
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
            // The cursor is closed and the query returned to Room's pool even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Deletes every row of ecu_command.
    @Override
    public void setEncodedCommand() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearAdapter.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released only after the transaction ends, so the statement is not handed out again
            // while it is still running.
            clearAdapter.release(_stmt);
        }
    }
}
