package app.damage.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyrobex.app.damage.models.DamageCloseup;
import com.cyrobex.app.damage.models.DamageSectorInfo;
import com.cyrobex.app.damage.models.DamageTypeInfo;

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Access to the damage_closeups table. Writes run inside transactions through Room's coroutine
 * support. Reads return lists, or for one query a LiveData that re-runs whenever the table
 * changes. Every operation is wrapped in a Sentry child span when a parent span exists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DamageCloseupDaoImpl implements CloseupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DamageCloseup> __insertionAdapterOfDamageCloseup;

  // A single converter instance serves every adapter and query in this DAO, on whichever thread
  // runs them.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<DamageCloseup> __deletionAdapterOfDamageCloseup;

  private final EntityDeletionOrUpdateAdapter<DamageCloseup> __updateAdapterOfDamageCloseup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByReportId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  public DamageCloseupDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 16 follow the column list in the INSERT. Nullable strings and null
    // converter results are bound as NULL.
    this.__insertionAdapterOfDamageCloseup = new EntityInsertionAdapter<DamageCloseup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id goes through nullif, so an entity whose id is 0 is written with a NULL id rather
        // than 0. A closeupId of 0 is stored as NULL, and 42 is stored as 42. OR IGNORE means a
        // row that breaks a constraint, such as an id already present, is skipped without an error
        // and never replaces the stored row.
        return "INSERT OR IGNORE INTO `damage_closeups` (`id`,`reportId`,`sectorInfo`,`state`,`x`,`y`,`radius`,`damageType`,`imagePath`,`imageWidth`,`imageHeight`,`uploadMethod`,`uploadUrl`,`uploadId`,`destinationUrl`,`label`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DamageCloseup entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getReportId());
        // The converter's string form is what gets stored and compared. Queries filtering on
        // sectorInfo convert their argument the same way, so they only match if both sides produce
        // identical strings.
        final String _tmp = __converters.sectorInfoToString(entity.getSectorInfo());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.stateToString(entity.getState());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindDouble(5, entity.getX());
        stmt.bindDouble(6, entity.getY());
        stmt.bindDouble(7, entity.getRadius());
        final String _tmp_2 = __converters.damageTypeToString(entity.getDamageType());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (entity.getImagePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getImagePath());
        }
        stmt.bindLong(10, entity.getImageWidth());
        stmt.bindLong(11, entity.getImageHeight());
        if (entity.getUploadMethod() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getUploadMethod());
        }
        if (entity.getUploadUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getUploadUrl());
        }
        if (entity.getUploadId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getUploadId());
        }
        if (entity.getDestinationUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getDestinationUrl());
        }
        if (entity.getLabel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getLabel());
        }
      }
    };
    // Deletion matches on id alone, so every other field of the passed entity is ignored.
    this.__deletionAdapterOfDamageCloseup = new EntityDeletionOrUpdateAdapter<DamageCloseup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `damage_closeups` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DamageCloseup entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDamageCloseup = new EntityDeletionOrUpdateAdapter<DamageCloseup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice, both times from getCloseupId. Parameter 1 rewrites the id column
        // and parameter 17 picks the row, so the stored id never changes. If no row has that id,
        // nothing is updated and no error is raised. OR ABORT makes a constraint violation undo
        // this statement and throw.
        return "UPDATE OR ABORT `damage_closeups` SET `id` = ?,`reportId` = ?,`sectorInfo` = ?,`state` = ?,`x` = ?,`y` = ?,`radius` = ?,`damageType` = ?,`imagePath` = ?,`imageWidth` = ?,`imageHeight` = ?,`uploadMethod` = ?,`uploadUrl` = ?,`uploadId` = ?,`destinationUrl` = ?,`label` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DamageCloseup entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getReportId());
        final String _tmp = __converters.sectorInfoToString(entity.getSectorInfo());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.stateToString(entity.getState());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindDouble(5, entity.getX());
        stmt.bindDouble(6, entity.getY());
        stmt.bindDouble(7, entity.getRadius());
        final String _tmp_2 = __converters.damageTypeToString(entity.getDamageType());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (entity.getImagePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getImagePath());
        }
        stmt.bindLong(10, entity.getImageWidth());
        stmt.bindLong(11, entity.getImageHeight());
        if (entity.getUploadMethod() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getUploadMethod());
        }
        if (entity.getUploadUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getUploadUrl());
        }
        if (entity.getUploadId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getUploadId());
        }
        if (entity.getDestinationUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getDestinationUrl());
        }
        if (entity.getLabel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getLabel());
        }
        // This must stay the same value as parameter 1, because the WHERE clause uses it to find
        // the row being rewritten.
        stmt.bindLong(17, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByReportId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM damage_closeups WHERE reportId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM damage_closeups";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE damage_closeups SET state = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCloseup(final DamageCloseup closeup, final Continuation<? super Long> $completion) {
    // Passing true runs the write as a transaction on Room's coroutine path. The callable still
    // opens its own nested transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // A child span is created only when a Sentry span is active for this call. Otherwise span
        // stays null and every span call below is skipped.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.cyrobex.app.damage.database.DamageCloseupDao");
        } else {
            span = null;
        }
        // The callable opens its own transaction. setTransactionSuccessful is reached only when
        // the write succeeds, so any exception makes endTransaction roll the write back.
        __db.beginTransaction();
        try {
          // When OR IGNORE skips the row, this returns -1 instead of a row id. Callers must check
          // for that value before using the result as a key.
          final Long _result = __insertionAdapterOfDamageCloseup.insertAndReturnId(closeup);
          __db.setTransactionSuccessful();
          if (span != null) {
              span.setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
          // The transaction ends before the span finishes, so the span's duration includes the
          // commit or rollback.
          __db.endTransaction();
          if (span != null) {
              span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCloseups(final List<DamageCloseup> closeups,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.cyrobex.app.damage.database.DamageCloseupDao");
        } else {
            span = null;
        }
        __db.beginTransaction();
        try {
          // Each entity is deleted by id inside one transaction, so either every deletion sticks
          // or none does. An empty list deletes nothing. An entity whose id is no longer present
          // is skipped silently.
          __deletionAdapterOfDamageCloseup.handleMultiple(closeups);
          __db.setTransactionSuccessful();
          if (span != null) {
              span.setStatus(io.sentry.SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (final Exception t) {
            if (span != null) {
                span.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
                span.setThrowable(t);
            }
            throw t;
        } finally {
          __db.endTransaction();
          if (span != null) {
              span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object removeCloseup(final DamageCloseup closeup, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.cyrobex.app.damage.database.DamageCloseupDao");
        } else {
            span = null;
        }
        __db.beginTransaction();
        try {
          // If no row has this entity's id, nothing is deleted and no error is raised.
          __deletionAdapterOfDamageCloseup.handle(closeup);
          __db.setTransactionSuccessful();
          if (span != null) {
              span.setStatus(io.sentry.SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (final Exception t) {
            if (span != null) {
                span.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
                span.setThrowable(t);
            }
            throw t;
        } finally {
          __db.endTransaction();
          if (span != null) {
              span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCloseup(final DamageCloseup closeup, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.cyrobex.app.damage.database.DamageCloseupDao");
        } else {
            span = null;
        }
        __db.beginTransaction();
        try {
          __updateAdapterOfDamageCloseup.handle(closeup);
          __db.setTransactionSuccessful();
          if (span != null) {
              span.setStatus(io.sentry.SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (final Exception t) {
            if (span != null) {
                span.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
                span.setThrowable(t);
            }
            throw t;
        } finally {
          __db.endTransaction();
          if (span != null) {
              span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCloseupState(final long id, final DamageCloseup.State state,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.cyrobex.app.damage.database.DamageCloseupDao");
        } else {
            span = null;
        }
        // The shared statement is acquired and bound before the transaction begins. Later calls
        // reuse it, so it has to be released in the finally block on success and failure alike.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        // In the SQL, state is the first placeholder and id the second, the reverse of this
        // method's parameter order.
        int _argIndex = 1;
        final String _tmp = __converters.stateToString(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // An id that no row has updates nothing and throws nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (span != null) {
              span.setStatus(io.sentry.SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (final Exception t) {
            if (span != null) {
                span.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
                span.setThrowable(t);
            }
            throw t;
        } finally {
          __db.endTransaction();
          if (span != null) {
              span.finish();
          }
          // The statement is released after endTransaction, so the next caller gets it only once
          // this update has committed or rolled back.
          __preparedStmtOfUpdateState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCloseups(final long reportId,
      final Continuation<? super List<DamageCloseup>> $completion) {
    final String _sql = "SELECT * FROM damage_closeups WHERE reportId = ?";
    // The query object is taken from a pool and bound on the calling thread before the callable
    // runs. The callable's finally block returns it to the pool, so each object serves exactly one
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reportId);
    // This ties the query to the coroutine, so cancelling the coroutine also cancels the running
    // SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DamageCloseup>>() {
      @Override
      @NonNull
      public List<DamageCloseup> call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.cyrobex.app.damage.database.DamageCloseupDao");
        } else {
            span = null;
        }
        // The cursor is read in place rather than copied into memory first. It is closed in the
        // finally block whether reading succeeds or fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, so the column order returned by SELECT *
          // does not matter. A missing column throws before any row is read.
          final int _cursorIndexOfCloseupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
          final int _cursorIndexOfSectorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectorInfo");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfDamageType = CursorUtil.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
          final int _cursorIndexOfUploadMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadMethod");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
          final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
          final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUrl");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          // The list is sized to the row count up front. Zero rows give an empty list, never null.
          final List<DamageCloseup> _result = new ArrayList<DamageCloseup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DamageCloseup _item;
            final long _tmpCloseupId;
            _tmpCloseupId = _cursor.getLong(_cursorIndexOfCloseupId);
            final long _tmpReportId;
            _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
            final DamageSectorInfo _tmpSectorInfo;
            final String _tmp;
            // Nullable text columns are checked with isNull first, so a NULL reaches the converter
            // as null.
            if (_cursor.isNull(_cursorIndexOfSectorInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSectorInfo);
            }
            _tmpSectorInfo = __converters.stringToSectorInfo(_tmp);
            final DamageCloseup.State _tmpState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __converters.stringToState(_tmp_1);
            final float _tmpPosX;
            // x, y and radius are written with bindDouble but read back as float. A float widened
            // to double is exact, so 0.1f is stored as 0.10000000149011612 and reads back as 0.1f.
            // A NULL in any of these columns reads as 0.
            _tmpPosX = _cursor.getFloat(_cursorIndexOfPosX);
            final float _tmpPosY;
            _tmpPosY = _cursor.getFloat(_cursorIndexOfPosY);
            final float _tmpRadius;
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final DamageTypeInfo _tmpDamageType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDamageType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDamageType);
            }
            _tmpDamageType = __converters.stringToDamageType(_tmp_2);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpImageWidth;
            // A NULL width or height reads as 0.
            _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            final int _tmpImageHeight;
            _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            final String _tmpUploadMethod;
            if (_cursor.isNull(_cursorIndexOfUploadMethod)) {
              _tmpUploadMethod = null;
            } else {
              _tmpUploadMethod = _cursor.getString(_cursorIndexOfUploadMethod);
            }
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            final String _tmpUploadId;
            if (_cursor.isNull(_cursorIndexOfUploadId)) {
              _tmpUploadId = null;
            } else {
              _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
            }
            final String _tmpDestinationUrl;
            if (_cursor.isNull(_cursorIndexOfDestinationUrl)) {
              _tmpDestinationUrl = null;
            } else {
              _tmpDestinationUrl = _cursor.getString(_cursorIndexOfDestinationUrl);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            // The arguments follow the constructor's parameter order. That order must stay in step
            // with the column lookups above.
            _item = new DamageCloseup(_tmpCloseupId,_tmpReportId,_tmpSectorInfo,_tmpState,_tmpPosX,_tmpPosY,_tmpRadius,_tmpDamageType,_tmpImagePath,_tmpImageWidth,_tmpImageHeight,_tmpUploadMethod,_tmpUploadUrl,_tmpUploadId,_tmpDestinationUrl,_tmpLabel);
            _result.add(_item);
          }
          if (span != null) {
              span.setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } catch (Exception t) {
            if (span != null) {
                span.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
                span.setThrowable(t);
            }
            throw t;
        } finally {
          // The cursor is closed before the span finishes, and the query is released last, whether
          // the read succeeded or failed.
          _cursor.close();
          if (span != null) {
              span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCloseupsBySector(final long reportId,
      @androidx.annotation.Nullable final DamageSectorInfo sectorInfo,
      final Continuation<? super List<DamageCloseup>> $completion) {
    // Equality with a bound NULL is never true in SQL. When sectorInfo converts to null, this
    // returns an empty list, even for rows whose sectorInfo is NULL.
    final String _sql = "SELECT * FROM damage_closeups WHERE reportId = ? AND sectorInfo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reportId);
    _argIndex = 2;
    final String _tmp = __converters.sectorInfoToString(sectorInfo);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DamageCloseup>>() {
      @Override
      @NonNull
      public List<DamageCloseup> call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.cyrobex.app.damage.database.DamageCloseupDao");
        } else {
            span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCloseupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
          final int _cursorIndexOfSectorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectorInfo");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfDamageType = CursorUtil.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
          final int _cursorIndexOfUploadMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadMethod");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
          final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
          final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUrl");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final List<DamageCloseup> _result = new ArrayList<DamageCloseup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DamageCloseup _item;
            final long _tmpCloseupId;
            _tmpCloseupId = _cursor.getLong(_cursorIndexOfCloseupId);
            final long _tmpReportId;
            _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
            final DamageSectorInfo _tmpSectorInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSectorInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSectorInfo);
            }
            _tmpSectorInfo = __converters.stringToSectorInfo(_tmp_1);
            final DamageCloseup.State _tmpState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __converters.stringToState(_tmp_2);
            final float _tmpPosX;
            _tmpPosX = _cursor.getFloat(_cursorIndexOfPosX);
            final float _tmpPosY;
            _tmpPosY = _cursor.getFloat(_cursorIndexOfPosY);
            final float _tmpRadius;
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final DamageTypeInfo _tmpDamageType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDamageType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDamageType);
            }
            _tmpDamageType = __converters.stringToDamageType(_tmp_3);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpImageWidth;
            _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            final int _tmpImageHeight;
            _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            final String _tmpUploadMethod;
            if (_cursor.isNull(_cursorIndexOfUploadMethod)) {
              _tmpUploadMethod = null;
            } else {
              _tmpUploadMethod = _cursor.getString(_cursorIndexOfUploadMethod);
            }
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            final String _tmpUploadId;
            if (_cursor.isNull(_cursorIndexOfUploadId)) {
              _tmpUploadId = null;
            } else {
              _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
            }
            final String _tmpDestinationUrl;
            if (_cursor.isNull(_cursorIndexOfDestinationUrl)) {
              _tmpDestinationUrl = null;
            } else {
              _tmpDestinationUrl = _cursor.getString(_cursorIndexOfDestinationUrl);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item = new DamageCloseup(_tmpCloseupId,_tmpReportId,_tmpSectorInfo,_tmpState,_tmpPosX,_tmpPosY,_tmpRadius,_tmpDamageType,_tmpImagePath,_tmpImageWidth,_tmpImageHeight,_tmpUploadMethod,_tmpUploadUrl,_tmpUploadId,_tmpDestinationUrl,_tmpLabel);
            _result.add(_item);
          }
          if (span != null) {
              span.setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } catch (final Exception e) {
            if (span != null) {
                span.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
          _cursor.close();
          if (span != null) {
              span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByReportAndState(final long reportId, final DamageCloseup.State state,
      final Continuation<? super List<DamageCloseup>> $completion) {
    // When state converts to null, the comparison with NULL matches nothing and the list comes
    // back empty.
    final String _sql = "SELECT * FROM damage_closeups WHERE reportId = ? AND state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reportId);
    _argIndex = 2;
    final String _tmp = __converters.stateToString(state);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DamageCloseup>>() {
      @Override
      @NonNull
      public List<DamageCloseup> call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.cyrobex.app.damage.database.DamageCloseupDao");
        } else {
            span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCloseupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
          final int _cursorIndexOfSectorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectorInfo");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfDamageType = CursorUtil.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
          final int _cursorIndexOfUploadMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadMethod");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
          final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
          final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUrl");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final List<DamageCloseup> _result = new ArrayList<DamageCloseup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DamageCloseup _item;
            final long _tmpCloseupId;
            _tmpCloseupId = _cursor.getLong(_cursorIndexOfCloseupId);
            final long _tmpReportId;
            _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
            final DamageSectorInfo _tmpSectorInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSectorInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSectorInfo);
            }
            _tmpSectorInfo = __converters.stringToSectorInfo(_tmp_1);
            final DamageCloseup.State _tmpState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __converters.stringToState(_tmp_2);
            final float _tmpPosX;
            _tmpPosX = _cursor.getFloat(_cursorIndexOfPosX);
            final float _tmpPosY;
            _tmpPosY = _cursor.getFloat(_cursorIndexOfPosY);
            final float _tmpRadius;
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final DamageTypeInfo _tmpDamageType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDamageType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDamageType);
            }
            _tmpDamageType = __converters.stringToDamageType(_tmp_3);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpImageWidth;
            _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            final int _tmpImageHeight;
            _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            final String _tmpUploadMethod;
            if (_cursor.isNull(_cursorIndexOfUploadMethod)) {
              _tmpUploadMethod = null;
            } else {
              _tmpUploadMethod = _cursor.getString(_cursorIndexOfUploadMethod);
            }
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            final String _tmpUploadId;
            if (_cursor.isNull(_cursorIndexOfUploadId)) {
              _tmpUploadId = null;
            } else {
              _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
            }
            final String _tmpDestinationUrl;
            if (_cursor.isNull(_cursorIndexOfDestinationUrl)) {
              _tmpDestinationUrl = null;
            } else {
              _tmpDestinationUrl = _cursor.getString(_cursorIndexOfDestinationUrl);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item = new DamageCloseup(_tmpCloseupId,_tmpReportId,_tmpSectorInfo,_tmpState,_tmpPosX,_tmpPosY,_tmpRadius,_tmpDamageType,_tmpImagePath,_tmpImageWidth,_tmpImageHeight,_tmpUploadMethod,_tmpUploadUrl,_tmpUploadId,_tmpDestinationUrl,_tmpLabel);
            _result.add(_item);
          }
          if (span != null) {
              span.setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } catch (final Exception e) {
            if (span != null) {
                span.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
          _cursor.close();
          if (span != null) {
              span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<DamageCloseup>> observeCloseups(final long reportId,
      @androidx.annotation.Nullable final DamageSectorInfo sectorInfo,
      final DamageCloseup.State state) {
    // A null sectorInfo or state matches no row. The LiveData then emits an empty list on every
    // run.
    final String _sql = "SELECT * FROM damage_closeups WHERE reportId = ? AND sectorInfo = ? AND state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reportId);
    _argIndex = 2;
    final String _tmp = __converters.sectorInfoToString(sectorInfo);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.stateToString(state);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Only writes to damage_closeups trigger a re-run. The bound arguments are fixed when this
    // method is called, so a different report, sector or state needs a new call and a new
    // LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"damage_closeups"}, false, new Callable<List<DamageCloseup>>() {
      @Override
      @NonNull
      public List<DamageCloseup> call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.cyrobex.app.damage.database.DamageCloseupDao");
        } else {
            span = null;
        }
        // Every re-run opens a fresh cursor on the same bound query. The finally block below
        // closes the cursor but keeps the query for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCloseupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
          final int _cursorIndexOfSectorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectorInfo");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfDamageType = CursorUtil.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
          final int _cursorIndexOfUploadMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadMethod");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
          final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
          final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUrl");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final List<DamageCloseup> _result = new ArrayList<DamageCloseup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DamageCloseup _item;
            final long _tmpCloseupId;
            _tmpCloseupId = _cursor.getLong(_cursorIndexOfCloseupId);
            final long _tmpReportId;
            _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
            final DamageSectorInfo _tmpSectorInfo;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSectorInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSectorInfo);
            }
            _tmpSectorInfo = __converters.stringToSectorInfo(_tmp_2);
            final DamageCloseup.State _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __converters.stringToState(_tmp_3);
            final float _tmpPosX;
            _tmpPosX = _cursor.getFloat(_cursorIndexOfPosX);
            final float _tmpPosY;
            _tmpPosY = _cursor.getFloat(_cursorIndexOfPosY);
            final float _tmpRadius;
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final DamageTypeInfo _tmpDamageType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDamageType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDamageType);
            }
            _tmpDamageType = __converters.stringToDamageType(_tmp_4);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpImageWidth;
            _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            final int _tmpImageHeight;
            _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            final String _tmpUploadMethod;
            if (_cursor.isNull(_cursorIndexOfUploadMethod)) {
              _tmpUploadMethod = null;
            } else {
              _tmpUploadMethod = _cursor.getString(_cursorIndexOfUploadMethod);
            }
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            final String _tmpUploadId;
            if (_cursor.isNull(_cursorIndexOfUploadId)) {
              _tmpUploadId = null;
            } else {
              _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
            }
            final String _tmpDestinationUrl;
            if (_cursor.isNull(_cursorIndexOfDestinationUrl)) {
              _tmpDestinationUrl = null;
            } else {
              _tmpDestinationUrl = _cursor.getString(_cursorIndexOfDestinationUrl);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item = new DamageCloseup(_tmpCloseupId,_tmpReportId,_tmpSectorInfo,_tmpState,_tmpPosX,_tmpPosY,_tmpRadius,_tmpDamageType,_tmpImagePath,_tmpImageWidth,_tmpImageHeight,_tmpUploadMethod,_tmpUploadUrl,_tmpUploadId,_tmpDestinationUrl,_tmpLabel);
            _result.add(_item);
          }
          if (span != null) {
              span.setStatus(io.sentry.SpanStatus.OK);
          }

          return _result;
        } catch (final Exception e) {
            if (span != null) {
                span.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
            _cursor.close();
            if (span != null) {
                span.finish();
            }
        }
      }

      // The query is re-run on every invalidation, so it is only released with the callable.
      @Override
      protected void finalize() {
          _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because Converters is created by this class itself, so nothing has to be
    // supplied to the database for it.
    return Collections.emptyList();
  }
}
