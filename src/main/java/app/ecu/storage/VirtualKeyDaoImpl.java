/*
 * Implements VirtualKeyDaoBase on a Room database whose virtual_key table stores TripRecord
 * values. Rows are matched by the pair of id and flag_client_device_public_key_online. Delete,
 * update and findByIdAndFlag bind that pair from a record's driverId and complete flag. Writes run
 * through adapters and a shared whole-table delete, each inside its own transaction, while
 * replaceAll opens an outer one so its deletes and inserts commit together. Reads turn rows back
 * into TripRecords through readEntity: findByIdAndFlag and findById block the caller, and getAll
 * returns a Flowable that re-queries after each table change.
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

import app.converter.DateConverter;
import app.trip.TripRecord;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VirtualKeyDaoImpl extends VirtualKeyDaoBase {
    // Database that owns every adapter, statement and transaction in this class.
    private final RoomDatabase __db;

    // Writes all nineteen columns with INSERT OR REPLACE, so a key or unique conflict replaces the
    // stored row instead of failing.
    private final EntityInsertionAdapter<TripRecord> __insertionAdapterOfRecord;

    // Deletes rows matching both id and the public-key flag.
    private final EntityDeletionOrUpdateAdapter<TripRecord> __deletionAdapterOfRecord;

    // Rewrites a whole row chosen by id and flag; UPDATE OR ABORT makes a constraint conflict fail
    // the statement.
    private final EntityDeletionOrUpdateAdapter<TripRecord> __updateAdapterOfRecord;

    private final DateConverter converter = new DateConverter();

    // Reusable DELETE FROM virtual_key run by deleteAll.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public VirtualKeyDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecord = new EntityInsertionAdapter<TripRecord>(__db) {
            @Override
            public String createQuery() {
                // Placeholders map positionally to TripRecord getters. id takes driverId,
                // shared_device_id takes vehicleId and bluetooth_name takes routeId, then come the
                // three longs, four dates and the complete flag, ending with slotId from rating.
                return "INSERT OR REPLACE INTO `virtual_key` (`id`,`shared_device_id`,`bluetooth_name`,`ecu_message_version`,`vk_version`,`serial_number`,`validity_start_date`,`validity_end_date`,`interval_start_date`,`interval_end_date`,`flag_client_device_public_key_online`,`client_device_actions_allowed`,`client_device_number_of_actions_allowed`,`shared_device_public_key`,`shared_device_module_type`,`signature_middleware`,`service_uuid`,`device_filter_key`,`slotId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             TripRecord value) {
                // Nullable strings bind SQL NULL rather than passing null to bindString.
                if (value.getDriverId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getDriverId());
                }
                if (value.getVehicleId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getVehicleId());
                }
                if (value.getRouteId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getRouteId());
                }
                // distanceMeters, durationMillis and odometer go into ecu_message_version,
                // vk_version and serial_number with no null branch.
                statement.bindLong(4, value.getDistanceMeters());
                statement.bindLong(5, value.getDurationMillis());
                statement.bindLong(6, value.getOdometer());
                final Long _tmp;
                // Dates are stored as epoch milliseconds: a Date whose getTime() is 5000 binds
                // 5000, and a null Date binds NULL.
                final Date _tmpStartDate = value.getStartDate();
                _tmp = _tmpStartDate == null ? null : _tmpStartDate.getTime();
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                final Long _tmp_1;
                final Date _tmpEndDate = value.getEndDate();
                _tmp_1 = _tmpEndDate == null ? null : _tmpEndDate.getTime();
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                final Long _tmp_2;
                // pausedAt and resumedAt fill interval_start_date and interval_end_date with the
                // same millisecond conversion.
                final Date _tmpPausedAt = value.getPausedAt();
                _tmp_2 = _tmpPausedAt == null ? null : _tmpPausedAt.getTime();
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_2);
                }
                final Long _tmp_3;
                final Date _tmpResumedAt = value.getResumedAt();
                _tmp_3 = _tmpResumedAt == null ? null : _tmpResumedAt.getTime();
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_3);
                }
                final int _tmp_4;
                // complete is stored as 1 or 0, the same encoding that delete, update and
                // findByIdAndFlag use when matching the flag.
                _tmp_4 = value.getComplete() ? 1 : 0;
                statement.bindLong(11, _tmp_4);
                // notes, score, label, mode, weather, surface and vehicleType fill placeholders 12
                // to 18 in that order.
                if (value.getNotes() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getNotes());
                }
                statement.bindLong(13, value.getScore());
                if (value.getLabel() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getLabel());
                }
                if (value.getMode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getMode());
                }
                if (value.getWeather() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getWeather());
                }
                if (value.getSurface() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getSurface());
                }
                if (value.getVehicleType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getVehicleType());
                }
                // rating is nullable, so NULL is bound when it is absent and its value as a long
                // otherwise.
                if (value.getRating() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, value.getRating());
                }
            }
        };
        // Deletion uses VirtualKeyDeleteAdapter, which matches on id and flag.
        this.__deletionAdapterOfRecord = new VirtualKeyDeleteAdapter(__db);
        this.__updateAdapterOfRecord = new EntityDeletionOrUpdateAdapter<TripRecord>(__db) {
            @Override
            public String createQuery() {
                // WHERE placeholders 20 and 21 come from the same record as the SET values, so the
                // key columns are rewritten with the values they are matched on. A record whose id
                // and flag match no row updates nothing.
                return "UPDATE OR ABORT `virtual_key` SET `id` = ?,`shared_device_id` = ?,`bluetooth_name` = ?,`ecu_message_version` = ?,`vk_version` = ?,`serial_number` = ?,`validity_start_date` = ?,`validity_end_date` = ?,`interval_start_date` = ?,`interval_end_date` = ?,`flag_client_device_public_key_online` = ?,`client_device_actions_allowed` = ?,`client_device_number_of_actions_allowed` = ?,`shared_device_public_key` = ?,`shared_device_module_type` = ?,`signature_middleware` = ?,`service_uuid` = ?,`device_filter_key` = ?,`slotId` = ? WHERE `id` = ? AND `flag_client_device_public_key_online` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             TripRecord value) {
                // Placeholders 1 to 19 bind exactly as in the insert adapter, so insert and update
                // store a record the same way.
                if (value.getDriverId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getDriverId());
                }
                if (value.getVehicleId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getVehicleId());
                }
                if (value.getRouteId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getRouteId());
                }
                statement.bindLong(4, value.getDistanceMeters());
                statement.bindLong(5, value.getDurationMillis());
                statement.bindLong(6, value.getOdometer());
                final Long _tmp;
                final Date _tmpStartDate = value.getStartDate();
                _tmp = _tmpStartDate == null ? null : _tmpStartDate.getTime();
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                final Long _tmp_1;
                final Date _tmpEndDate = value.getEndDate();
                _tmp_1 = _tmpEndDate == null ? null : _tmpEndDate.getTime();
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                final Long _tmp_2;
                final Date _tmpPausedAt = value.getPausedAt();
                _tmp_2 = _tmpPausedAt == null ? null : _tmpPausedAt.getTime();
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_2);
                }
                final Long _tmp_3;
                final Date _tmpResumedAt = value.getResumedAt();
                _tmp_3 = _tmpResumedAt == null ? null : _tmpResumedAt.getTime();
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_3);
                }
                final int _tmp_4;
                _tmp_4 = value.getComplete() ? 1 : 0;
                statement.bindLong(11, _tmp_4);
                if (value.getNotes() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getNotes());
                }
                statement.bindLong(13, value.getScore());
                if (value.getLabel() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getLabel());
                }
                if (value.getMode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getMode());
                }
                if (value.getWeather() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getWeather());
                }
                if (value.getSurface() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getSurface());
                }
                if (value.getVehicleType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getVehicleType());
                }
                if (value.getRating() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, value.getRating());
                }
                // Binds driverId again for the WHERE clause. For example, a record with driverId
                // k1 and complete true only touches the row with id k1 and flag 1, and leaves a k1
                // row with flag 0 alone.
                if (value.getDriverId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getDriverId());
                }
                final int _tmp_5;
                _tmp_5 = value.getComplete() ? 1 : 0;
                statement.bindLong(21, _tmp_5);
            }
        };
        this.__preparedStmtOfDeleteAll = new VirtualKeyDeleteAllQuery(__db);
    }

    @Override
    public void insert(TripRecord... record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All passed records go in one transaction; an exception rolls every one of them back.
            __insertionAdapterOfRecord.insert(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public TripRecord findByIdAndFlag(String id, boolean pubKey) {
        // LIMIT 1 yields at most one row even if several share this id and flag.
        final String _sql = "SELECT * FROM virtual_key WHERE id = ? AND flag_client_device_public_key_online = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null id binds NULL, which = never matches, so the method then returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        final int _tmp;
        // Encodes the boolean as 1 or 0 to match how the flag column is written.
        _tmp = pubKey ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread and blocks until the row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final TripRecord _result;
            // With no matching row the cursor is empty and null is returned, not an empty
            // TripRecord.
            if(_cursor.moveToFirst()) {
                _result = readEntity(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // This query is used once, so it is released together with the cursor, unlike the
            // Flowable queries.
            _statement.release();
        }
    }

    @Override
    public void delete(TripRecord... record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each record deletes the rows matching its driverId and complete flag; a record with
            // no match deletes nothing.
            __deletionAdapterOfRecord.handleMultiple(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(TripRecord... record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Records are updated one at a time in a single transaction, so a conflict that aborts
            // one record rolls back the others too.
            __updateAdapterOfRecord.handleMultiple(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so it goes
        // back to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Flowable<List<TripRecord>> getAll() {
        // Unfiltered query whose pooled statement is held for the Flowable's lifetime and freed in
        // finalize.
        final String _sql = "SELECT * FROM virtual_key";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Emits the full table on subscription and again whenever virtual_key is invalidated, such
        // as after insert, update, delete or deleteAll.
        return RxRoom.createFlowable(__db, new String[]{"virtual_key"}, new Callable<List<TripRecord>>() {
            @Override
            public List<TripRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // An empty table gives an empty list.
                    final List<TripRecord> _result = new ArrayList<TripRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TripRecord _item;
                        _item = readEntity(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released here rather than after call, because call may run again on every table
                // change.
                _statement.release();
            }
        });
    }

    @Override
    public List<TripRecord> findById(String id) {
        // Matches on id alone, so rows with that id and either flag value are all returned.
        final String _sql = "SELECT * FROM virtual_key WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Pre-sized to the cursor's row count; no match gives an empty list, never null.
            final List<TripRecord> _result = new ArrayList<TripRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TripRecord _item;
                _item = readEntity(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Copies the cursor's current row into a new TripRecord for findByIdAndFlag, getAll and
    // findById. The caller positions the cursor and keeps ownership of it.
    private static TripRecord readEntity(Cursor _cursor) {
        final TripRecord _item;
        // Indices are found by column name to suit SELECT *; a name absent from the result gives
        // -1.
        final int _cursorIndexOfDriverId = _cursor.getColumnIndex("id");
        final int _cursorIndexOfVehicleId = _cursor.getColumnIndex("shared_device_id");
        final int _cursorIndexOfRouteId = _cursor.getColumnIndex("bluetooth_name");
        final int _cursorIndexOfDistanceMeters = _cursor.getColumnIndex("ecu_message_version");
        final int _cursorIndexOfDurationMillis = _cursor.getColumnIndex("vk_version");
        final int _cursorIndexOfOdometer = _cursor.getColumnIndex("serial_number");
        final int _cursorIndexOfStartDate = _cursor.getColumnIndex("validity_start_date");
        final int _cursorIndexOfEndDate = _cursor.getColumnIndex("validity_end_date");
        final int _cursorIndexOfPausedAt = _cursor.getColumnIndex("interval_start_date");
        final int _cursorIndexOfResumedAt = _cursor.getColumnIndex("interval_end_date");
        final int _cursorIndexOfComplete = _cursor.getColumnIndex("flag_client_device_public_key_online");
        final int _cursorIndexOfNotes = _cursor.getColumnIndex("client_device_actions_allowed");
        final int _cursorIndexOfScore = _cursor.getColumnIndex("client_device_number_of_actions_allowed");
        final int _cursorIndexOfLabel = _cursor.getColumnIndex("shared_device_public_key");
        final int _cursorIndexOfMode = _cursor.getColumnIndex("shared_device_module_type");
        final int _cursorIndexOfWeather = _cursor.getColumnIndex("signature_middleware");
        final int _cursorIndexOfSurface = _cursor.getColumnIndex("service_uuid");
        final int _cursorIndexOfVehicleType = _cursor.getColumnIndex("device_filter_key");
        final int _cursorIndexOfRating = _cursor.getColumnIndex("slotId");
        _item = new TripRecord();
        // Each field is set only when its column exists; otherwise the TripRecord keeps its
        // constructed default.
        if (_cursorIndexOfDriverId != -1) {
            final String _tmpDriverId;
            _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
        }
        if (_cursorIndexOfVehicleId != -1) {
            final String _tmpVehicleId;
            _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
            _item.setVehicleId(_tmpVehicleId);
        }
        if (_cursorIndexOfRouteId != -1) {
            final String _tmpRouteId;
            _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            _item.setRouteId(_tmpRouteId);
        }
        if (_cursorIndexOfDistanceMeters != -1) {
            final long _tmpDistanceMeters;
            _tmpDistanceMeters = _cursor.getLong(_cursorIndexOfDistanceMeters);
            _item.setDistanceMeters(_tmpDistanceMeters);
        }
        if (_cursorIndexOfDurationMillis != -1) {
            final long _tmpDurationMillis;
            _tmpDurationMillis = _cursor.getLong(_cursorIndexOfDurationMillis);
            _item.setDurationMillis(_tmpDurationMillis);
        }
        if (_cursorIndexOfOdometer != -1) {
            final long _tmpOdometer;
            _tmpOdometer = _cursor.getLong(_cursorIndexOfOdometer);
            _item.setOdometer(_tmpOdometer);
        }
        if (_cursorIndexOfStartDate != -1) {
            final Date _tmpStartDate;
            final Long _tmp;
            // isNull is checked first so a NULL column becomes a null Date rather than a Date
            // built from getLong; a stored 5000 becomes new Date(5000).
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp = null;
            } else {
                _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = _tmp == null ? null : new Date(_tmp);
            _item.setStartDate(_tmpStartDate);
        }
        if (_cursorIndexOfEndDate != -1) {
            final Date _tmpEndDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = _tmp_1 == null ? null : new Date(_tmp_1);
            _item.setEndDate(_tmpEndDate);
        }
        if (_cursorIndexOfPausedAt != -1) {
            final Date _tmpPausedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPausedAt)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfPausedAt);
            }
            _tmpPausedAt = _tmp_2 == null ? null : new Date(_tmp_2);
            _item.setPausedAt(_tmpPausedAt);
        }
        if (_cursorIndexOfResumedAt != -1) {
            final Date _tmpResumedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfResumedAt)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfResumedAt);
            }
            _tmpResumedAt = _tmp_3 == null ? null : new Date(_tmp_3);
            _item.setResumedAt(_tmpResumedAt);
        }
        if (_cursorIndexOfComplete != -1) {
            final boolean _tmpComplete;
            final int _tmp_4;
            // Any nonzero value reads as true, so a stored 1 gives complete true and 0 gives
            // false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfComplete);
            _tmpComplete = _tmp_4 != 0;
            _item.setComplete(_tmpComplete);
        }
        if (_cursorIndexOfNotes != -1) {
            final String _tmpNotes;
            // getString returns null for a NULL column, so the string fields need no isNull check.
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
        }
        if (_cursorIndexOfScore != -1) {
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
        }
        if (_cursorIndexOfLabel != -1) {
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
        }
        if (_cursorIndexOfMode != -1) {
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            _item.setMode(_tmpMode);
        }
        if (_cursorIndexOfWeather != -1) {
            final String _tmpWeather;
            _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
            _item.setWeather(_tmpWeather);
        }
        if (_cursorIndexOfSurface != -1) {
            final String _tmpSurface;
            _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            _item.setSurface(_tmpSurface);
        }
        if (_cursorIndexOfVehicleType != -1) {
            final String _tmpVehicleType;
            _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.setVehicleType(_tmpVehicleType);
        }
        if (_cursorIndexOfRating != -1) {
            final Integer _tmpRating;
            // slotId keeps NULL as a null Integer, so an absent rating is read back as null rather
            // than 0.
            if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmpRating = null;
            } else {
                _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            _item.setRating(_tmpRating);
        }
        return _item;
    }

    @Override
    public void replaceAll(List<TripRecord> deleteRecords, List<TripRecord> insertRecords) {
        // Outer transaction around the inherited delete-then-insert. The nested transactions in
        // delete and insert join it, so if insert throws, the deletes are rolled back as well.
        __db.beginTransaction();
        try {
            super.replaceAll(deleteRecords, insertRecords);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
