/*
 * Implements EcuMessageDao on a Room database whose ecu_message table holds Checkpoint values.
 * Writes go through three helper statements built once in the constructor: an insert adapter, a
 * delete-by-id adapter and a whole-table delete. Each write runs in its own transaction. Both
 * reads return Flowables that re-run their query whenever ecu_message changes. They copy each row
 * into a new Checkpoint, mapping id to startTime, shared_device_id to startLabel, serial_number to
 * endTime and encoded_message to endLabel. The insert adapter binds the same mapping in reverse,
 * so a Checkpoint read back carries the id that delete needs.
 */
package app.ecu.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.trip.Checkpoint;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EcuMessageDaoImpl implements EcuMessageDao {
    // Database that every statement and transaction in this class runs against.
    private final RoomDatabase __db;

    // Writes rows with INSERT OR REPLACE, so a Checkpoint whose startTime equals a stored id
    // replaces that row.
    private final EntityInsertionAdapter<Checkpoint> __insertionAdapterOfNote;

    // Deletes by id, taken from each Checkpoint's startTime.
    private final EntityDeletionOrUpdateAdapter<Checkpoint> __deletionAdapterOfNote;

    // Holds the reusable DELETE FROM ecu_message statement that setEncodedCommand runs.
    private final SharedSQLiteStatement __preparedStmtOfSetEncodedCommand;

    public EcuMessageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNote = new EcuMessageInsertAdapter(__db);
        this.__deletionAdapterOfNote = new EcuMessageDeleteAdapter(__db);
        this.__preparedStmtOfSetEncodedCommand = new EcuMessageDeleteAllQuery(__db);
    }

    @Override
    public void insert(Checkpoint... checkpoint) {
        // If the adapter throws, endTransaction in finally runs without setTransactionSuccessful,
        // so none of the passed rows are kept.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNote.insert(checkpoint);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<Checkpoint>> findBySharedDeviceId(String driverId) {
        final String _sql = "SELECT * FROM ecu_message WHERE shared_device_id = ?";
        // Takes a pooled query with one argument slot. It stays acquired until the callable below
        // is finalized, because the Flowable re-runs the same bound query on every change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL, and = NULL never matches, so the Flowable then emits empty
        // lists.
        if (driverId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, driverId);
        }
        // The callable runs on subscription and again after each invalidation of ecu_message,
        // emitting a fresh list every time.
        return RxRoom.createFlowable(__db, new String[]{"ecu_message"}, new Callable<List<Checkpoint>>() {
            @Override
            public List<Checkpoint> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Pre-sized to the row count; zero rows give an empty list, not null.
                    final List<Checkpoint> _result = new ArrayList<Checkpoint>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Checkpoint _item;
                        // Columns are looked up by name on every row. A missing column gives -1
                        // and its setter is skipped, leaving the Checkpoint's default value.
                        final int _cursorIndexOfId = _cursor.getColumnIndex("id");
                        final int _cursorIndexOfDriverId = _cursor.getColumnIndex("shared_device_id");
                        final int _cursorIndexOfDate = _cursor.getColumnIndex("serial_number");
                        final int _cursorIndexOfNote = _cursor.getColumnIndex("encoded_message");
                        _item = new Checkpoint();
                        if (_cursorIndexOfId != -1) {
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            _item.setStartTime(_tmpId);
                        }
                        if (_cursorIndexOfDriverId != -1) {
                            final String _tmpDriverId;
                            _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
                            _item.setStartLabel(_tmpDriverId);
                        }
                        if (_cursorIndexOfDate != -1) {
                            final long _tmpDate;
                            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                            _item.setEndTime(_tmpDate);
                        }
                        if (_cursorIndexOfNote != -1) {
                            final String _tmpNote;
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                            _item.setEndLabel(_tmpNote);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so a failing row read does not leak the cursor; the query
                    // stays acquired for the next re-run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query only when this callable is garbage-collected, once the
                // Flowable no longer holds it.
                _statement.release();
            }
        });
    }

    @Override
    public void delete(Checkpoint... checkpoint) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each Checkpoint is bound and deleted in turn inside one transaction, so an exception
            // part way keeps every row.
            __deletionAdapterOfNote.handleMultiple(checkpoint);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<Checkpoint>> getSharedDeviceId() {
        // Same row mapping and statement lifetime as findBySharedDeviceId, but with no filter and
        // no arguments.
        final String _sql = "SELECT * FROM ecu_message";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"ecu_message"}, new Callable<List<Checkpoint>>() {
            @Override
            public List<Checkpoint> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Checkpoint> _result = new ArrayList<Checkpoint>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Checkpoint _item;
                        final int _cursorIndexOfId = _cursor.getColumnIndex("id");
                        final int _cursorIndexOfDriverId = _cursor.getColumnIndex("shared_device_id");
                        final int _cursorIndexOfDate = _cursor.getColumnIndex("serial_number");
                        final int _cursorIndexOfNote = _cursor.getColumnIndex("encoded_message");
                        _item = new Checkpoint();
                        if (_cursorIndexOfId != -1) {
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            _item.setStartTime(_tmpId);
                        }
                        if (_cursorIndexOfDriverId != -1) {
                            final String _tmpDriverId;
                            _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
                            _item.setStartLabel(_tmpDriverId);
                        }
                        if (_cursorIndexOfDate != -1) {
                            final long _tmpDate;
                            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                            _item.setEndTime(_tmpDate);
                        }
                        if (_cursorIndexOfNote != -1) {
                            final String _tmpNote;
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                            _item.setEndLabel(_tmpNote);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void setEncodedCommand() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetEncodedCommand.acquire();
        __db.beginTransaction();
        try {
            // Runs DELETE FROM ecu_message, removing every row; the affected count is dropped.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetEncodedCommand.release(_stmt);
        }
    }
}
