/*
 * Maps DamageReport objects to rows of the damage_reports table and back, using SQL built once in
 * the constructor and bound on each call. Inserts, deletes, full updates and state updates run as
 * suspend calls inside a database transaction. Lookups by id or by field values run as suspend
 * queries outside a transaction and turn the first cursor row into a DamageReport, or null when no
 * row matches. observeReport instead returns LiveData that reruns the id query when the table
 * changes. One Converters instance turns the enum-typed fields into strings for binding and back
 * when reading, and each database operation runs inside a child of the current Sentry span when
 * one exists.
 */
package app.damage.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvito.apollo.type.ConditionReportType;
import com.syvito.apollo.type.ParkingPhase;
import com.syvito.apollo.type.RentalPhase;
import com.cyrobex.app.damage.models.DamageReport;
import com.cyrobex.app.damage.models.DamageReport.State;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

// Room DAO for damage reports; every database call runs inside a Sentry "db" span.
public final class DamageReportDaoImpl implements ReportDao {
  /**
   * Database that every adapter and shared statement is built against; the write methods begin,
   * mark and end their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter that binds all nine columns of a report, in the order of the column list in its
   * SQL.
   */
  private final EntityInsertionAdapter<DamageReport> __insertionAdapterOfDamageReport;

  /**
   * Delete adapter that matches on the id alone, so the report's other fields play no part in
   * which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<DamageReport> __deletionAdapterOfDamageReport;

  /**
   * Shared by every bind and read below: the from methods give a String or null for binding, and
   * the to methods rebuild the typed value from a column string that may be null.
   */
  private final Converters __converters = new Converters();

  /**
   * Update adapter that rewrites every column of the row whose id matches the report's id.
   */
  private final EntityDeletionOrUpdateAdapter<DamageReport> __updateAdapterOfDamageReport;

  /**
   * Reusable statement that removes all rows of damage_reports; as a SharedSQLiteStatement it is
   * acquired before use and released after.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for changing just the state column of one row; updateState acquires it,
   * binds it, runs it and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  /**
   * Builds the adapters and shared statements over the given database; no SQL runs here, the
   * statements are compiled against __db only when a method first uses them.
   */
  public DamageReportDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDamageReport = new EntityInsertionAdapter<DamageReport>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a report whose id is still 0 does not claim
        // id 0, while a nonzero id such as 12 is stored as 12. OR IGNORE skips the row instead of
        // failing when it breaks a constraint.
        return "INSERT OR IGNORE INTO `damage_reports` (`id`,`vehicleId`,`conditionReportType`,`ownerId`,`parkingId`,`parkingPhase`,`rentalId`,`rentalPhase`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DamageReport entity) {
        // Placeholder indexes 1 to 9 must follow the column list above; moving a column in the SQL
        // without moving its bind would store values in the wrong columns.
        statement.bindLong(1, entity.getId());
        if (entity.getVehicleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVehicleId());
        }
        // A null from the converter becomes a SQL NULL; the converter's string is stored for any
        // other value.
        final String _tmp = __converters.fromConditionReportType(entity.getConditionReportType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOwnerId());
        }
        if (entity.getParkingId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParkingId());
        }
        final String _tmp_1 = __converters.fromParkingPhase(entity.getParkingPhase());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getRentalId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRentalId());
        }
        final String _tmp_2 = __converters.fromRentalPhase(entity.getRentalPhase());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.fromState(entity.getState());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfDamageReport = new EntityDeletionOrUpdateAdapter<DamageReport>(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows with this id; a report whose id matches no row changes nothing
        // and raises no error.
        return "DELETE FROM `damage_reports` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DamageReport entity) {
        // The only placeholder is the WHERE id, so the id must already be the stored one for this
        // to remove anything.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDamageReport = new EntityDeletionOrUpdateAdapter<DamageReport>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so the row keeps its id; OR ABORT makes a constraint
        // conflict fail the statement with an exception instead of skipping it.
        return "UPDATE OR ABORT `damage_reports` SET `id` = ?,`vehicleId` = ?,`conditionReportType` = ?,`ownerId` = ?,`parkingId` = ?,`parkingPhase` = ?,`rentalId` = ?,`rentalPhase` = ?,`state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DamageReport entity) {
        // Index 1 sets the id column; index 10 below fills the WHERE clause with the same id.
        statement.bindLong(1, entity.getId());
        final String _value2 = entity.getVehicleId();
        if (_value2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _value2);
        }
        final String _value3 = __converters.fromConditionReportType(entity.getConditionReportType());
        if (_value3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _value3);
        }
        final String _value4 = entity.getOwnerId();
        if (_value4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _value4);
        }
        final String _value5 = entity.getParkingId();
        if (_value5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _value5);
        }
        final String _value6 = __converters.fromParkingPhase(entity.getParkingPhase());
        if (_value6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _value6);
        }
        final String _value7 = entity.getRentalId();
        if (_value7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _value7);
        }
        final String _value8 = __converters.fromRentalPhase(entity.getRentalPhase());
        if (_value8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _value8);
        }
        final String _value9 = __converters.fromState(entity.getState());
        if (_value9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _value9);
        }
        // Matches the row to update; a report with an id of, say, 5 rewrites only the row with id
        // 5, or none if there is no such row.
        statement.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so running this empties the whole table.
        final String _query = "DELETE FROM damage_reports";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the converted state string, second is the row id.
        final String _query = "UPDATE damage_reports SET state = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Stores a new report and completes with the row id from insertAndReturnId; on an ignored
   * conflict no row is added and the result is -1, the value executeInsert gives when nothing was
   * inserted.
   */
  @Override
  public Object insertReport(final DamageReport item, final Continuation<? super Long> $completion) {
    // The true flag runs the callable as a transaction on Room's transaction executor, so the
    // caller's coroutine suspends until the write ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // With no active Sentry span no child is started, and every span call below is skipped
        // through its null check.
        ISpan _localParent = Sentry.getSpan();
        ISpan _span = null;
        if (_localParent != null) {
          _span = _localParent.startChild("db", "com.cyrobex.app.damage.database.DamageReportDao");
        }

        // setTransactionSuccessful must come before endTransaction for the insert to commit; if
        // the insert throws, that call is skipped and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDamageReport.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          // The status is set before the finally block runs, because the span is finished there
          // and later changes would not be part of it.
          if (_span != null) _span.setStatus(SpanStatus.OK);
          return _result;
        } catch (Exception ex) {
          if (_span != null) {
            _span.setStatus(SpanStatus.INTERNAL_ERROR);
            _span.setThrowable(ex);
          }
          // Rethrowing hands the failure to the suspended caller after the span has recorded it.
          throw ex;
        } finally {
          // Runs on success and failure alike, so the transaction is always closed and the span
          // always finished, in that order.
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Removes the stored row with the report's id inside a transaction and completes with Unit; a
   * missing row is not an error.
   */
  @Override
  public Object delete(final DamageReport item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _localParent = Sentry.getSpan();
        ISpan _span = null;
        if (_localParent != null) {
          _span = _localParent.startChild("db", "com.cyrobex.app.damage.database.DamageReportDao");
        }

        __db.beginTransaction();
        try {
          // handle returns how many rows were affected, which is dropped here, so callers cannot
          // tell a removed row from a missing one.
          __deletionAdapterOfDamageReport.handle(item);
          __db.setTransactionSuccessful();
          if (_span != null) _span.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } catch (Exception ex) {
          if (_span != null) {
            _span.setStatus(SpanStatus.INTERNAL_ERROR);
            _span.setThrowable(ex);
          }
          throw ex;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Overwrites every column of the stored row with the report's values inside a transaction; a
   * report whose id has no row completes normally and changes nothing.
   */
  @Override
  public Object updateReport(final DamageReport item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _localParent = Sentry.getSpan();
        ISpan _span = null;
        if (_localParent != null) {
          _span = _localParent.startChild("db", "com.cyrobex.app.damage.database.DamageReportDao");
        }

        __db.beginTransaction();
        try {
          // A constraint conflict throws here because of OR ABORT, which rolls the transaction
          // back and reaches the caller through the catch below.
          __updateAdapterOfDamageReport.handle(item);
          __db.setTransactionSuccessful();
          if (_span != null) _span.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } catch (Exception ex) {
          if (_span != null) {
            _span.setStatus(SpanStatus.INTERNAL_ERROR);
            _span.setThrowable(ex);
          }
          throw ex;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Changes only the state column of one row; for example, updateState(7, s) runs the update with
   * the converted form of s and id 7, and an id with no row changes zero rows without error.
   */
  @Override
  public Object updateState(final long id, final State state,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _localParent = Sentry.getSpan();
        ISpan _span = null;
        if (_localParent != null) {
          _span = _localParent.startChild("db", "com.cyrobex.app.damage.database.DamageReportDao");
        }

        // The shared statement is acquired and bound before the transaction starts; the finally
        // block gives it back once the update has run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        // A state that converts to null writes NULL into the column.
        final String _tmp = __converters.fromState(state);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        _stmt.bindLong(2, id);
        // The update runs inside its own transaction, which commits only when
        // setTransactionSuccessful is reached.
        __db.beginTransaction();
        try {
          // The count of changed rows is not used, so a missing id is not reported to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_span != null) _span.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } catch (Exception ex) {
          if (_span != null) {
            _span.setStatus(SpanStatus.INTERNAL_ERROR);
            _span.setThrowable(ex);
          }
          throw ex;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
          // This last step pairs with the acquire() call at the top, and it runs on every path through
          // the try block.
          __preparedStmtOfUpdateState.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Loads the report with the given id, or null when no row has it, running the query outside any
   * transaction.
   */
  @Override
  public Object getReport(final long id, final Continuation<? super DamageReport> $completion) {
    // The query object comes from Room's pool with room for one argument and has to be released;
    // both exit paths of the callable below do that after the cursor closes.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM damage_reports WHERE id = ?", 1);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, id);
    // Passed to execute so that cancelling the caller's coroutine can cancel the query in
    // progress.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened around this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DamageReport>() {
      @Override
      public DamageReport call() throws Exception {
        ISpan _localParent = Sentry.getSpan();
        ISpan _span = null;
        if (_localParent != null) {
          _span = _localParent.startChild("db", "com.cyrobex.app.damage.database.DamageReportDao");
        }

        // The cursor is opened before the try blocks, so a failure here leaves nothing to close.
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        final DamageReport _result;
        try {
          try {
            // getColumnIndexOrThrow throws when the result lacks the column, so a table without
            // one of these nine columns fails here instead of reading wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfConditionReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionReportType");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfParkingId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingId");
            final int _cursorIndexOfParkingPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingPhase");
            final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
            final int _cursorIndexOfRentalPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalPhase");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            // Only the first row is read; when the cursor is empty the result is null.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              // The id is read as a plain long with no null check, unlike the text columns below.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpVehicleId;
              if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                _tmpVehicleId = null;
              } else {
                _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfConditionReportType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfConditionReportType);
              }
              final ConditionReportType _tmpConditionReportType;
              // The raw string, null included, goes to the converter, which decides what a missing
              // value becomes.
              _tmpConditionReportType = __converters.toConditionReportType(_tmp);
              final String _tmpOwnerId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
              }
              final String _tmpParkingId;
              if (_cursor.isNull(_cursorIndexOfParkingId)) {
                _tmpParkingId = null;
              } else {
                _tmpParkingId = _cursor.getString(_cursorIndexOfParkingId);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfParkingPhase)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfParkingPhase);
              }
              final ParkingPhase _tmpParkingPhase;
              _tmpParkingPhase = __converters.toParkingPhase(_tmp_1);
              final String _tmpRentalId;
              if (_cursor.isNull(_cursorIndexOfRentalId)) {
                _tmpRentalId = null;
              } else {
                _tmpRentalId = _cursor.getString(_cursorIndexOfRentalId);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRentalPhase)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfRentalPhase);
              }
              final RentalPhase _tmpRentalPhase;
              _tmpRentalPhase = __converters.toRentalPhase(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfState);
              }
              final State _tmpState;
              _tmpState = __converters.toReportState(_tmp_3);
              // Constructor arguments follow the same column order as the insert and update
              // bindings.
              _result = new DamageReport(_tmpId,_tmpVehicleId,_tmpConditionReportType,_tmpOwnerId,_tmpParkingId,_tmpParkingPhase,_tmpRentalId,_tmpRentalPhase,_tmpState);
            } else {
              // An id with no matching row completes the call with null rather than throwing.
              _result = null;
            }
          } catch (Exception ex) {
            // Only Exceptions reach this handler, which records the error status and throwable on
            // the span before passing the failure on.
            if (_span != null) {
              _span.setStatus(SpanStatus.INTERNAL_ERROR);
              _span.setThrowable(ex);
            }
            throw ex;
          }
        } catch (Throwable ex) {
          // Cleans up for any failure, including ones the inner handler passed on: the cursor
          // closes, the span finishes, the pooled query is released, and the failure is rethrown.
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          _sql.release();
          throw ex;
        }
        // Success path repeats the cleanup in the same order, finishing the span with an OK
        // status.
        _cursor.close();
        if (_span != null) {
          _span.finish(SpanStatus.OK);
        }
        _sql.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Returns LiveData that runs the id lookup when observed and runs it again whenever Room reports
   * that damage_reports changed, emitting the report or null.
   */
  @Override
  public LiveData<DamageReport> observeReport(final long id) {
    // The query is acquired and bound once, outside the callable, because each rerun of the
    // LiveData uses the same bound query.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM damage_reports WHERE id = ?", 1);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, id);
    // The table name list tells the invalidation tracker which writes trigger a rerun; false means
    // the callable is not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"damage_reports"}, false, new Callable<DamageReport>() {
      @Override
      public DamageReport call() throws Exception {
        ISpan _localParent = Sentry.getSpan();
        ISpan _span = null;
        if (_localParent != null) {
          _span = _localParent.startChild("db", "com.cyrobex.app.damage.database.DamageReportDao");
        }

        // Each rerun opens a new cursor on the same query and closes it before returning.
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        final DamageReport _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfConditionReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionReportType");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfParkingId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingId");
            final int _cursorIndexOfParkingPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingPhase");
            final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
            final int _cursorIndexOfRentalPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalPhase");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            // As in getReport, only the first row counts and an empty result emits null.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpVehicleId;
              if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                _tmpVehicleId = null;
              } else {
                _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfConditionReportType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfConditionReportType);
              }
              final ConditionReportType _tmpConditionReportType;
              _tmpConditionReportType = __converters.toConditionReportType(_tmp);
              final String _tmpOwnerId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
              }
              final String _tmpParkingId;
              if (_cursor.isNull(_cursorIndexOfParkingId)) {
                _tmpParkingId = null;
              } else {
                _tmpParkingId = _cursor.getString(_cursorIndexOfParkingId);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfParkingPhase)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfParkingPhase);
              }
              final ParkingPhase _tmpParkingPhase;
              _tmpParkingPhase = __converters.toParkingPhase(_tmp_1);
              final String _tmpRentalId;
              if (_cursor.isNull(_cursorIndexOfRentalId)) {
                _tmpRentalId = null;
              } else {
                _tmpRentalId = _cursor.getString(_cursorIndexOfRentalId);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRentalPhase)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfRentalPhase);
              }
              final RentalPhase _tmpRentalPhase;
              _tmpRentalPhase = __converters.toRentalPhase(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfState);
              }
              final State _tmpState;
              _tmpState = __converters.toReportState(_tmp_3);
              _result = new DamageReport(_tmpId,_tmpVehicleId,_tmpConditionReportType,_tmpOwnerId,_tmpParkingId,_tmpParkingPhase,_tmpRentalId,_tmpRentalPhase,_tmpState);
            } else {
              _result = null;
            }
          } catch (Exception ex) {
            if (_span != null) {
              _span.setStatus(SpanStatus.INTERNAL_ERROR);
              _span.setThrowable(ex);
            }
            throw ex;
          }
        } catch (Throwable ex) {
          // The query is not released on this failure path, so a later rerun can still use it.
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          throw ex;
        }
        _cursor.close();
        if (_span != null) {
          _span.finish(SpanStatus.OK);
        }
        // No release here either; the query stays bound between reruns.
        return _result;
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when the callable itself is finalized by the garbage
        // collector, not after any single run.
        _sql.release();
      }
    });
  }

  /**
   * Finds a report whose vehicle, report type, owner, parking, rental and state fields all equal
   * the arguments, completing with the first such row or null.
   */
  @Override
  public Object findReport(final String vehicleId, final ConditionReportType reportType,
                             final  String ownerId, final String parkingId, final ParkingPhase parkingPhase, 
                             final String rentalId, final RentalPhase rentalPhase, 
                             final State state, final Continuation<? super DamageReport> $completion) {
    // vehicleId and conditionReportType use =, so a null argument there matches no row; the others
    // use IS, so ownerId null matches only rows whose ownerId is NULL, and ownerId "x" matches
    // only rows holding "x".
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM damage_reports \n"
            + "        WHERE vehicleId = ?\n"
            + "        AND conditionReportType = ? \n"
            + "        AND ownerId IS ?\n"
            + "        AND parkingId IS ?\n"
            + "        AND parkingPhase IS ?\n"
            + "        AND rentalId IS ?\n"
            + "        AND rentalPhase IS ?\n"
            + "        AND state IS ?\n"
            + "        ";
    // Eight placeholders, bound in the order the conditions appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // Binding NULL here makes vehicleId = NULL, which SQL never treats as true, so a null
    // vehicleId finds nothing.
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    // The converted report type fills the = comparison; a converter result of null therefore also
    // matches no row.
    final String _tmp = __converters.fromConditionReportType(reportType);
    _argIndex = 2;
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // Binding NULL here is meaningful, since IS NULL selects rows with no owner.
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    _argIndex = 4;
    if (parkingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parkingId);
    }
    // Enum arguments are converted with the same converter methods the insert adapter uses, so a
    // value is compared in the same string form it was stored in.
    final String _tmp_1 = __converters.fromParkingPhase(parkingPhase);
    _argIndex = 5;
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 6;
    if (rentalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rentalId);
    }
    final String _tmp_2 = __converters.fromRentalPhase(rentalPhase);
    _argIndex = 7;
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    final String _tmp_3 = __converters.fromState(state);
    _argIndex = 8;
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_3);
    }
    // Lets cancellation of the caller's coroutine stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DamageReport>() {
      @Override
      public DamageReport call() throws Exception {
        ISpan _localParent = Sentry.getSpan();
        ISpan _span = null;
        if (_localParent != null) {
          _span = _localParent.startChild("db", "com.cyrobex.app.damage.database.DamageReportDao");
        }

        // Runs the eight-argument query outside any transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final DamageReport _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfConditionReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionReportType");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfParkingId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingId");
            final int _cursorIndexOfParkingPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingPhase");
            final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
            final int _cursorIndexOfRentalPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalPhase");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            // There is no LIMIT, so several matching rows can exist; only the first one the cursor
            // returns is used.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpVehicleId;
              if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                _tmpVehicleId = null;
              } else {
                _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfConditionReportType)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfConditionReportType);
              }
              final ConditionReportType _tmpConditionReportType;
              _tmpConditionReportType = __converters.toConditionReportType(_tmp_4);
              final String _tmpOwnerId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
              }
              final String _tmpParkingId;
              if (_cursor.isNull(_cursorIndexOfParkingId)) {
                _tmpParkingId = null;
              } else {
                _tmpParkingId = _cursor.getString(_cursorIndexOfParkingId);
              }
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfParkingPhase)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfParkingPhase);
              }
              final ParkingPhase _tmpParkingPhase;
              _tmpParkingPhase = __converters.toParkingPhase(_tmp_5);
              final String _tmpRentalId;
              if (_cursor.isNull(_cursorIndexOfRentalId)) {
                _tmpRentalId = null;
              } else {
                _tmpRentalId = _cursor.getString(_cursorIndexOfRentalId);
              }
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfRentalPhase)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfRentalPhase);
              }
              final RentalPhase _tmpRentalPhase;
              _tmpRentalPhase = __converters.toRentalPhase(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfState);
              }
              final State _tmpState;
              _tmpState = __converters.toReportState(_tmp_7);
              _result = new DamageReport(_tmpId,_tmpVehicleId,_tmpConditionReportType,_tmpOwnerId,_tmpParkingId,_tmpParkingPhase,_tmpRentalId,_tmpRentalPhase,_tmpState);
            } else {
              _result = null;
            }
          } catch (Exception ex) {
            if (_span != null) {
              _span.setStatus(SpanStatus.INTERNAL_ERROR);
              _span.setThrowable(ex);
            }
            throw ex;
          }
        } catch (Throwable ex) {
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          // The pooled statement goes back on the failure path, after the cursor is closed and the
          // span finished.
          _statement.release();
          throw ex;
        }
        _cursor.close();
        if (_span != null) {
          _span.finish(SpanStatus.OK);
        }
        // Released after the cursor closes on success too, so the pooled statement is never
        // returned while a cursor still reads from it.
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Finds one report for a rental, rental phase and state, completing with it or with null when
   * none matches.
   */
  @Override
  public Object findReport(final String rentalId, final RentalPhase phase, 
                                          final State state, final Continuation<? super DamageReport> $completion) {
    // All three conditions use =, so a null rental id, or a phase or state that converts to null,
    // matches no row; LIMIT 1 stops after the first match.
    final String _sql = "\n"
            + "        SELECT * FROM damage_reports \n"
            + "        WHERE rentalId = ?\n"
            + "        AND rentalPhase = ?\n"
            + "        AND state = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    // Three placeholders, bound in the order rentalId, rentalPhase, state.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (rentalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rentalId);
    }
    final String _tmp = __converters.fromRentalPhase(phase);
    _argIndex = 2;
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The state is converted with fromState, the same method used when rows are written, so stored
    // and searched forms agree.
    final String _tmp_1 = __converters.fromState(state);
    _argIndex = 3;
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only, so execute runs it outside a transaction with the cancellation signal attached.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DamageReport>() {
      @Override
      public DamageReport call() throws Exception {
        ISpan _localParent = Sentry.getSpan();
        ISpan _span = null;
        if (_localParent != null) {
          _span = _localParent.startChild("db", "com.cyrobex.app.damage.database.DamageReportDao");
        }

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final DamageReport _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfConditionReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionReportType");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfParkingId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingId");
            final int _cursorIndexOfParkingPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingPhase");
            final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
            final int _cursorIndexOfRentalPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalPhase");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            // With LIMIT 1 the cursor holds at most one row; when it holds none the call completes
            // with null.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpVehicleId;
              if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                _tmpVehicleId = null;
              } else {
                _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfConditionReportType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfConditionReportType);
              }
              final ConditionReportType _tmpConditionReportType;
              _tmpConditionReportType = __converters.toConditionReportType(_tmp_2);
              final String _tmpOwnerId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
              }
              final String _tmpParkingId;
              if (_cursor.isNull(_cursorIndexOfParkingId)) {
                _tmpParkingId = null;
              } else {
                _tmpParkingId = _cursor.getString(_cursorIndexOfParkingId);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfParkingPhase)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfParkingPhase);
              }
              final ParkingPhase _tmpParkingPhase;
              _tmpParkingPhase = __converters.toParkingPhase(_tmp_3);
              final String _tmpRentalId;
              if (_cursor.isNull(_cursorIndexOfRentalId)) {
                _tmpRentalId = null;
              } else {
                _tmpRentalId = _cursor.getString(_cursorIndexOfRentalId);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfRentalPhase)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfRentalPhase);
              }
              final RentalPhase _tmpRentalPhase;
              _tmpRentalPhase = __converters.toRentalPhase(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfState);
              }
              final State _tmpState;
              _tmpState = __converters.toReportState(_tmp_5);
              _result = new DamageReport(_tmpId,_tmpVehicleId,_tmpConditionReportType,_tmpOwnerId,_tmpParkingId,_tmpParkingPhase,_tmpRentalId,_tmpRentalPhase,_tmpState);
            } else {
              _result = null;
            }
          } catch (Exception ex) {
            if (_span != null) {
              _span.setStatus(SpanStatus.INTERNAL_ERROR);
              _span.setThrowable(ex);
            }
            throw ex;
          }
        } catch (Throwable ex) {
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          // The statement is released after the cursor is closed and the span finished, so later
          // calls can take it from the pool again.
          _statement.release();
          throw ex;
        }
        _cursor.close();
        if (_span != null) {
          _span.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Returns an empty list, so this DAO reports no dependency classes.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
