/*
 * Stores and reads damage sector rows in the damage_sectors SQLite table through a Room database,
 * offering suspend-style writes and reads plus LiveData streams. Every write follows one pattern:
 * start a Sentry child span if a span is active, run the SQL inside a transaction, mark the span
 * OK or INTERNAL_ERROR, then end the transaction and finish the span. Every read maps each cursor
 * row column by column into a DamageSector, passing sectorInfo and state text through the shared
 * converter field. One-shot reads release their pooled query after each run, while LiveData reads
 * keep their bound query for every re-run and release it only at finalization.
 */
package app.damage.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyrobex.app.damage.models.DamageSector;
import com.cyrobex.app.damage.models.DamageSectorInfo;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements SectorDao against the RoomDatabase handed to the constructor; all adapters and shared
 * statements are built once there and reused for the life of this object.
 */
public final class DamageSectorDaoImpl implements SectorDao {
  /**
   * Database that every adapter, shared statement, transaction and LiveData invalidation tracker
   * in this class is bound to.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper whose statement skips a conflicting row instead of throwing; see its createQuery
   * below.
   */
  private final EntityInsertionAdapter<DamageSector> __insertionAdapterOfDamageSector;

  /**
   * Delete helper keyed only on id, so no field of the passed sector other than its id affects
   * which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<DamageSector> __deletionAdapterOfDamageSector;

  /**
   * Full-row update helper; it rewrites all eleven columns of the row whose id equals the entity's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<DamageSector> __updateAdapterOfDamageSector;

  /**
   * Single converter shared by writes and reads: sectorInfo and state go through fromSectorInfo
   * and fromState on the way in and toSectorInfo and toState on the way out. The two directions
   * must stay inverse for values to read back unchanged, and equality lookups only match when
   * fromSectorInfo or fromState yields the same text that was stored.
   */
  private final Converters converter = new Converters();

  /**
   * Parameterless statement that removes every row of the table, since its SQL has no WHERE
   * clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for changing only the state column of one row; taken with acquire and
   * handed back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  /**
   * Reusable statement for changing only the imagePath column of one row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateImagePath;

  /**
   * Reusable statement for changing both image dimensions of one row in a single UPDATE.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageSize;

  public DamageSectorDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Builds the insert adapter; its bind method must fill placeholders in exactly the order of
    // the column list in createQuery.
    this.__insertionAdapterOfDamageSector = new EntityInsertionAdapter<DamageSector>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 follow the column list order. nullif(?, 0) sends NULL in place of
        // an id of 0, so a sector built with id 0 is inserted with a NULL id, while id 7 is
        // written as 7. OR IGNORE makes a constraint conflict skip the row instead of failing the
        // statement.
        return "INSERT OR IGNORE INTO `damage_sectors` (`id`,`reportId`,`sectorInfo`,`state`,`imagePath`,`imageWidth`,`imageHeight`,`uploadMethod`,`uploadUrl`,`uploadId`,`destinationUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DamageSector entity) {
        // The raw id is bound even when it is 0; the nullif in the SQL, not this code, handles
        // that case.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getReportId());
        // sectorInfo is stored as the converter's text form; a null result goes through bindNull,
        // so bindString is only ever called with non-null text.
        String _tmp = DamageSectorDaoImpl.this.converter.fromSectorInfo(entity.getSectorInfo());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // State is stored as the converter's text; the same null rule applies, giving a NULL state
        // column when fromState returns null.
        String _tmp_1 = DamageSectorDaoImpl.this.converter.fromState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // The nullable text columns at positions 5, 8, 9, 10 and 11 each get the same null check
        // before binding.
        if (entity.getImagePath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImagePath());
        }
        // Width and height are primitive ints widened to long, so they are never bound as NULL.
        statement.bindLong(6, entity.getImageWidth());
        statement.bindLong(7, entity.getImageHeight());
        if (entity.getUploadMethod() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUploadMethod());
        }
        if (entity.getUploadUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUploadUrl());
        }
        if (entity.getUploadId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUploadId());
        }
        if (entity.getDestinationUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDestinationUrl());
        }
      }
    };
    // Builds the delete adapter used by deleteSectors.
    this.__deletionAdapterOfDamageSector = new EntityDeletionOrUpdateAdapter<DamageSector>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; a sector whose id is not in the table deletes nothing and raises no
        // error.
        return "DELETE FROM `damage_sectors` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DamageSector entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Builds the full-row update adapter used by updateSector.
    this.__updateAdapterOfDamageSector = new EntityDeletionOrUpdateAdapter<DamageSector>(__db) {
      @Override
      public String createQuery() {
        // Eleven SET placeholders plus a twelfth for the WHERE id. OR ABORT makes a constraint
        // violation fail this statement and back out its own changes, and the exception then
        // reaches the caller's catch block.
        return "UPDATE OR ABORT `damage_sectors` SET `id` = ?,`reportId` = ?,`sectorInfo` = ?,`state` = ?,`imagePath` = ?,`imageWidth` = ?,`imageHeight` = ?,`uploadMethod` = ?,`uploadUrl` = ?,`uploadId` = ?,`destinationUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DamageSector entity) {
        // The id goes into both position 1 and position 12, so the key itself never changes: a
        // sector with id 7 runs SET id = 7 and the rest of the columns WHERE id = 7.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getReportId());
        // Same conversion and null handling as the insert adapter, so a value written by insert
        // and later by update is stored in the same text form.
        String _tmp = DamageSectorDaoImpl.this.converter.fromSectorInfo(entity.getSectorInfo());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        String _tmp_1 = DamageSectorDaoImpl.this.converter.fromState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImagePath());
        }
        statement.bindLong(6, entity.getImageWidth());
        statement.bindLong(7, entity.getImageHeight());
        if (entity.getUploadMethod() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUploadMethod());
        }
        if (entity.getUploadUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUploadUrl());
        }
        if (entity.getUploadId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUploadId());
        }
        if (entity.getDestinationUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDestinationUrl());
        }
        // Position 12 feeds the WHERE clause; left unbound it would act as NULL and the update
        // would match no row.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM damage_sectors";
      }
    };
    // Parameter 1 takes the converted state text, parameter 2 the row id.
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE damage_sectors SET state = ? WHERE id = ?";
      }
    };
    // Parameter 1 may be bound as NULL, which clears the stored path for that id.
    this.__preparedStmtOfUpdateImagePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE damage_sectors SET imagePath = ? WHERE id = ?";
      }
    };
    // Parameters in order: width, height, id.
    this.__preparedStmtOfUpdateImageSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE damage_sectors SET imageWidth = ?, imageHeight = ? WHERE id = ?";
      }
    };
  }

  /**
   * Reports that this DAO lists no converter classes for the database to supply; the Converters
   * instance is created directly in the converter field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the insert through CoroutinesRoom.execute with inTransaction true and completes the
   * coroutine with the new row id; when OR IGNORE skips the row, insertAndReturnId yields -1. The
   * returned Object is the suspend-function result or the suspension marker.
   */
  @Override
  public Object insertSector(final DamageSector sector,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Sentry.getSpan gives the currently active span, if any; when there is none, _ormSpan
        // stays null and every span call below is skipped by its null check.
        ISpan _tmpTransactionSpan = Sentry.getSpan();
        ISpan _ormSpan = _tmpTransactionSpan != null ? _tmpTransactionSpan.startChild("db", "com.cyrobex.app.damage.database.DamageSectorDao") : null;
        // The transaction begins before the try so that endTransaction in finally only ever runs
        // once a transaction has been opened.
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfDamageSector.insertAndReturnId(sector);
          // Marks the transaction for commit; if insertAndReturnId throws, this line is skipped
          // and endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          if (_ormSpan != null) {
            _ormSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (_ormSpan != null) {
            _ormSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _ormSpan.setThrowable(e);
          }
          // The exception is rethrown after tagging the span, so the coroutine caller still
          // receives the failure.
          throw e;
        } finally {
          // endTransaction commits or rolls back on every path, and the span is finished only
          // after it, so the span's duration covers the commit.
          __db.endTransaction();
          if (_ormSpan != null) {
            _ormSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Removes every given sector in a single transaction.
  @Override
  public Object deleteSectors(final List<DamageSector> sectors,
      Continuation<? super Unit> $completion) {
    // Runs in a transaction like insertSector, so either every listed row is removed or, on any
    // failure, none are.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _tmpTransactionSpan = Sentry.getSpan();
        ISpan _ormSpan = _tmpTransactionSpan != null ? _tmpTransactionSpan.startChild("db", "com.cyrobex.app.damage.database.DamageSectorDao") : null;
        __db.beginTransaction();
        try {
          // handleMultiple runs the id-only DELETE once per list element. An empty list runs no
          // DELETE but still opens and commits an empty transaction; a sector listed twice simply
          // deletes nothing on its second pass.
          __deletionAdapterOfDamageSector.handleMultiple(sectors);
          __db.setTransactionSuccessful();
          if (_ormSpan != null) {
            _ormSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_ormSpan != null) {
            _ormSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _ormSpan.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_ormSpan != null) {
            _ormSpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSector(final DamageSector sector,
      Continuation<? super Unit> $completion) {
    // Rewrites one whole row inside a transaction through the update adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _tmpTransactionSpan = Sentry.getSpan();
        ISpan _ormSpan = _tmpTransactionSpan != null ? _tmpTransactionSpan.startChild("db", "com.cyrobex.app.damage.database.DamageSectorDao") : null;
        __db.beginTransaction();
        try {
          // handle returns the changed row count, which is dropped here, so updating a sector
          // whose id is absent completes normally with nothing written.
          __updateAdapterOfDamageSector.handle(sector);
          __db.setTransactionSuccessful();
          if (_ormSpan != null) {
            _ormSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_ormSpan != null) {
            _ormSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _ormSpan.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_ormSpan != null) {
            _ormSpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSectorState(final long id, final DamageSector.State state,
      Continuation<? super Unit> $completion) {
    // The shared statement is acquired and bound before the transaction starts; the finally block
    // releases it last so the next call can reuse the compiled statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _tmpTransactionSpan = Sentry.getSpan();
        ISpan _ormSpan = _tmpTransactionSpan != null ? _tmpTransactionSpan.startChild("db", "com.cyrobex.app.damage.database.DamageSectorDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        // A null state, or a null from fromState, is bound as NULL and the row's state column
        // becomes NULL.
        final String _tmp = converter.fromState(state);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        _stmt.bindLong(2, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the affected row count, which is ignored; an unknown id
          // changes zero rows without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_ormSpan != null) {
            _ormSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_ormSpan != null) {
            _ormSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _ormSpan.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_ormSpan != null) {
            _ormSpan.finish();
          }
          // Release runs after endTransaction on every path, failures included, so the shared
          // statement is never left marked as in use.
          __preparedStmtOfUpdateState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setSectorImagePath(final long id, final String imagePath,
      Continuation<? super Unit> $completion) {
    // Same acquire, bind, transaction and release sequence as updateSectorState, applied to the
    // imagePath column.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _tmpTransactionSpan = Sentry.getSpan();
        ISpan _ormSpan = _tmpTransactionSpan != null ? _tmpTransactionSpan.startChild("db", "com.cyrobex.app.damage.database.DamageSectorDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImagePath.acquire();
        // A null imagePath is bound as NULL and clears the column instead of failing.
        if (imagePath == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, imagePath);
        }
        _stmt.bindLong(2, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_ormSpan != null) {
            _ormSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_ormSpan != null) {
            _ormSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _ormSpan.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_ormSpan != null) {
            _ormSpan.finish();
          }
          // Handing the statement back on every path lets later calls reuse it rather than compile
          // a new one.
          __preparedStmtOfUpdateImagePath.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setSectorImageSize(final long id, final int width, final int height,
      Continuation<? super Unit> $completion) {
    // Same acquire, bind, transaction and release sequence, writing both dimensions in one
    // statement so they change together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _tmpTransactionSpan = Sentry.getSpan();
        ISpan _ormSpan = _tmpTransactionSpan != null ? _tmpTransactionSpan.startChild("db", "com.cyrobex.app.damage.database.DamageSectorDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageSize.acquire();
        // Example: setSectorImageSize(5, 1920, 1080) binds 1920, 1080 and 5 and runs UPDATE
        // damage_sectors SET imageWidth = 1920, imageHeight = 1080 WHERE id = 5.
        _stmt.bindLong(1, width);
        _stmt.bindLong(2, height);
        _stmt.bindLong(3, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_ormSpan != null) {
            _ormSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_ormSpan != null) {
            _ormSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _ormSpan.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_ormSpan != null) {
            _ormSpan.finish();
          }
          // Released after the transaction ends, on success and failure alike.
          __preparedStmtOfUpdateImageSize.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns LiveData whose value the callable below recomputes each time the invalidation tracker
   * reports a change to damage_sectors while it is observed; the value is null when no row has
   * this id.
   */
  @Override
  public LiveData<DamageSector> observeSector(final long id) {
    final String _sql = "SELECT * FROM damage_sectors WHERE id = ?";
    // The pooled query is acquired and bound once here, outside the callable, so every
    // recomputation reuses the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Only damage_sectors is watched, so changes to other tables do not refresh this value; the
    // false argument means each recomputation is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"damage_sectors"}, false, new Callable<DamageSector>() {
      @Override
      public DamageSector call() throws Exception {
        ISpan _tmpTransactionSpan = Sentry.getSpan();
        ISpan _ormSpan = _tmpTransactionSpan != null ? _tmpTransactionSpan.startChild("db", "com.cyrobex.app.damage.database.DamageSectorDao") : null;
        // Runs the bound query; false asks for no copy of the cursor and null supplies no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final DamageSector _result;
        try {
          try {
            // Column positions are looked up by name on each run; getColumnIndexOrThrow throws if
            // a column is missing, and the catch blocks below handle that like any other failure.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
            final int _cursorIndexOfSectorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectorInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
            final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
            final int _cursorIndexOfUploadMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadMethod");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
            final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUrl");
            // moveToFirst is false for an empty cursor, which gives a null result; if more than
            // one row matched, only the first is mapped.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpReportId;
              _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
              final DamageSectorInfo _tmpSectorInfo;
              final String _tmp;
              // The null check keeps SQL NULL as Java null, so toSectorInfo is handed null for a
              // NULL column rather than an empty string.
              if (_cursor.isNull(_cursorIndexOfSectorInfo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSectorInfo);
              }
              _tmpSectorInfo = converter.toSectorInfo(_tmp);
              final DamageSector.State _tmpState;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfState);
              }
              _tmpState = converter.toState(_tmp_1);
              final String _tmpImagePath;
              if (_cursor.isNull(_cursorIndexOfImagePath)) {
                _tmpImagePath = null;
              } else {
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
              }
              final int _tmpImageWidth;
              // getInt has no null check; a NULL width or height reads back as 0.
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
              // Constructor arguments are passed in the table's column order; a change to
              // DamageSector's parameter order needs this call changed to match.
              _result = new DamageSector(_tmpId,_tmpReportId,_tmpSectorInfo,_tmpState,_tmpImagePath,_tmpImageWidth,_tmpImageHeight,_tmpUploadMethod,_tmpUploadUrl,_tmpUploadId,_tmpDestinationUrl);
            } else {
              _result = null;
            }
          } catch (Exception e) {
            // The inner catch only tags the span with the error and rethrows; cleanup for every
            // Throwable happens in the outer catch.
            if (_ormSpan != null) {
              _ormSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _ormSpan.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          // Closing the cursor and finishing the span here covers every failure, including Errors
          // the inner catch does not see; the span keeps whatever status the inner catch set.
          _cursor.close();
          if (_ormSpan != null) {
            _ormSpan.finish();
          }
          throw t;
        }
        // On success the cursor is closed before the span is finished with status OK.
        _cursor.close();
        if (_ormSpan != null) {
          _ormSpan.finish(SpanStatus.OK);
        }
        return _result;
      }

      @Override
      protected void finalize() {
        // The query cannot be released after each run because later invalidations rerun it with
        // the same bindings, so it goes back to the pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Same LiveData pattern as observeSector, keyed by report id and by the converted sectorInfo
   * text.
   */
  @Override
  public LiveData<DamageSector> observeSectorByInfo(final long reportId,
      final DamageSectorInfo sectorInfo) {
    final String _sql = "SELECT * FROM damage_sectors WHERE reportId = ? AND sectorInfo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, reportId);
    // A null from fromSectorInfo is bound as NULL, and since sectorInfo = NULL is never true in
    // SQL, the LiveData then always holds null.
    final String _tmp = converter.fromSectorInfo(sectorInfo);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp);
    }
    // Watching the whole table means any write to damage_sectors, even to another report, reruns
    // this query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"damage_sectors"}, false, new Callable<DamageSector>() {
      @Override
      public DamageSector call() throws Exception {
        ISpan _tmpTransactionSpan = Sentry.getSpan();
        ISpan _ormSpan = _tmpTransactionSpan != null ? _tmpTransactionSpan.startChild("db", "com.cyrobex.app.damage.database.DamageSectorDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final DamageSector _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
            final int _cursorIndexOfSectorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectorInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
            final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
            final int _cursorIndexOfUploadMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadMethod");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
            final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUrl");
            // If several rows share this reportId and sectorInfo, only the first the cursor
            // returns is emitted; the SQL has no ORDER BY, so which one comes first is not fixed
            // by the query.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpReportId;
              _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
              final DamageSectorInfo _tmpSectorInfo;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSectorInfo)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSectorInfo);
              }
              // Converted with the same converter used at insert time, so the emitted sectorInfo
              // is the text form read back.
              _tmpSectorInfo = converter.toSectorInfo(_tmp_1);
              final DamageSector.State _tmpState;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfState);
              }
              _tmpState = converter.toState(_tmp_2);
              final String _tmpImagePath;
              if (_cursor.isNull(_cursorIndexOfImagePath)) {
                _tmpImagePath = null;
              } else {
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
              }
              final int _tmpImageWidth;
              // A NULL stored value reads as 0 here as well.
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
              _result = new DamageSector(_tmpId,_tmpReportId,_tmpSectorInfo,_tmpState,_tmpImagePath,_tmpImageWidth,_tmpImageHeight,_tmpUploadMethod,_tmpUploadUrl,_tmpUploadId,_tmpDestinationUrl);
            } else {
              _result = null;
            }
          } catch (Exception e) {
            if (_ormSpan != null) {
              _ormSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _ormSpan.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          // Cleanup for any failure: close the cursor, finish the span, rethrow.
          _cursor.close();
          if (_ormSpan != null) {
            _ormSpan.finish();
          }
          throw t;
        }
        _cursor.close();
        if (_ormSpan != null) {
          _ormSpan.finish(SpanStatus.OK);
        }
        return _result;
      }

      @Override
      protected void finalize() {
        // Returns the bound query to the pool once this callable is finalized, for the same reason
        // as in observeSector.
        _statement.release();
      }
    });
  }

  /**
   * Emits a list, possibly empty but never null, of every sector for the report in the given
   * state, recomputed after each change to damage_sectors.
   */
  @Override
  public LiveData<List<DamageSector>> observeSectorsByState(final long reportId,
      final DamageSector.State state) {
    final String _sql = "SELECT * FROM damage_sectors WHERE reportId = ? AND state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, reportId);
    // As with the sectorInfo lookup, a null converted state matches no row and yields an empty
    // list.
    final String _tmp = converter.fromState(state);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"damage_sectors"}, false, new Callable<List<DamageSector>>() {
      @Override
      public List<DamageSector> call() throws Exception {
        ISpan _tmpTransactionSpan = Sentry.getSpan();
        ISpan _ormSpan = _tmpTransactionSpan != null ? _tmpTransactionSpan.startChild("db", "com.cyrobex.app.damage.database.DamageSectorDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<DamageSector> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
            final int _cursorIndexOfSectorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectorInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
            final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
            final int _cursorIndexOfUploadMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadMethod");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
            final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUrl");
            // The list is presized to the cursor's row count; zero rows leaves it empty.
            _result = new ArrayList<DamageSector>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once in cursor
            // order; the SQL has no ORDER BY.
            while (_cursor.moveToNext()) {
              final DamageSector _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpReportId;
              _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
              final DamageSectorInfo _tmpSectorInfo;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSectorInfo)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSectorInfo);
              }
              _tmpSectorInfo = converter.toSectorInfo(_tmp_1);
              final DamageSector.State _tmpState;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfState);
              }
              _tmpState = converter.toState(_tmp_2);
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
              _item = new DamageSector(_tmpId,_tmpReportId,_tmpSectorInfo,_tmpState,_tmpImagePath,_tmpImageWidth,_tmpImageHeight,_tmpUploadMethod,_tmpUploadUrl,_tmpUploadId,_tmpDestinationUrl);
              // Each mapped row is appended in the order the cursor returned it.
              _result.add(_item);
            }
          } catch (Exception e) {
            if (_ormSpan != null) {
              _ormSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _ormSpan.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          // Any failure closes the cursor and finishes the span before rethrowing, so no partial
          // list is ever emitted.
          _cursor.close();
          if (_ormSpan != null) {
            _ormSpan.finish();
          }
          throw t;
        }
        _cursor.close();
        if (_ormSpan != null) {
          _ormSpan.finish(SpanStatus.OK);
        }
        return _result;
      }

      @Override
      protected void finalize() {
        // The bound query is reused by every recomputation and goes back to the pool only at
        // finalization.
        _statement.release();
      }
    });
  }

  /**
   * One-shot read run through CoroutinesRoom.execute with inTransaction false and a cancellation
   * signal; completes with the sector, or null when the id is absent.
   */
  @Override
  public Object getSector(final long id,
      Continuation<? super DamageSector> $completion) {
    final String _sql = "SELECT * FROM damage_sectors WHERE id = ?";
    // Unlike the LiveData reads, this pooled query serves exactly one run and is released inside
    // the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DamageSector>() {
      @Override
      public DamageSector call() throws Exception {
        ISpan _tmpTransactionSpan = Sentry.getSpan();
        ISpan _ormSpan = _tmpTransactionSpan != null ? _tmpTransactionSpan.startChild("db", "com.cyrobex.app.damage.database.DamageSectorDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final DamageSector _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
            final int _cursorIndexOfSectorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectorInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
            final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
            final int _cursorIndexOfUploadMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadMethod");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
            final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUrl");
            // Zero rows leaves moveToFirst false and the result null; with an id match at most the
            // first row is mapped.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpReportId;
              _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
              final DamageSectorInfo _tmpSectorInfo;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSectorInfo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSectorInfo);
              }
              _tmpSectorInfo = converter.toSectorInfo(_tmp);
              final DamageSector.State _tmpState;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfState);
              }
              _tmpState = converter.toState(_tmp_1);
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
              _result = new DamageSector(_tmpId,_tmpReportId,_tmpSectorInfo,_tmpState,_tmpImagePath,_tmpImageWidth,_tmpImageHeight,_tmpUploadMethod,_tmpUploadUrl,_tmpUploadId,_tmpDestinationUrl);
            } else {
              // No row with this id completes the call with null.
              _result = null;
            }
          } catch (Exception e) {
            if (_ormSpan != null) {
              _ormSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _ormSpan.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          _cursor.close();
          if (_ormSpan != null) {
            _ormSpan.finish();
          }
          // Released on the failure path here and after success below, so the pooled query goes
          // back on both paths.
          _statement.release();
          throw t;
        }
        _cursor.close();
        if (_ormSpan != null) {
          _ormSpan.finish(SpanStatus.OK);
        }
        // Released only after the cursor is closed, since the cursor was produced from this query.
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * One-shot read that completes with every sector of the report, or an empty list when it has
   * none.
   */
  @Override
  public Object getSectors(final long reportId,
      Continuation<? super List<DamageSector>> $completion) {
    final String _sql = "SELECT * FROM damage_sectors WHERE reportId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, reportId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DamageSector>>() {
      @Override
      public List<DamageSector> call() throws Exception {
        ISpan _tmpTransactionSpan = Sentry.getSpan();
        ISpan _ormSpan = _tmpTransactionSpan != null ? _tmpTransactionSpan.startChild("db", "com.cyrobex.app.damage.database.DamageSectorDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<DamageSector> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
            final int _cursorIndexOfSectorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectorInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
            final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
            final int _cursorIndexOfUploadMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadMethod");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
            final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUrl");
            // Presized to the row count; a report with no sectors yields an empty list rather than
            // null.
            _result = new ArrayList<DamageSector>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DamageSector _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpReportId;
              _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
              final DamageSectorInfo _tmpSectorInfo;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSectorInfo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSectorInfo);
              }
              _tmpSectorInfo = converter.toSectorInfo(_tmp);
              final DamageSector.State _tmpState;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfState);
              }
              _tmpState = converter.toState(_tmp_1);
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
              _item = new DamageSector(_tmpId,_tmpReportId,_tmpSectorInfo,_tmpState,_tmpImagePath,_tmpImageWidth,_tmpImageHeight,_tmpUploadMethod,_tmpUploadUrl,_tmpUploadId,_tmpDestinationUrl);
              // Rows are appended in cursor order; the SQL sets no ordering.
              _result.add(_item);
            }
          } catch (Exception e) {
            if (_ormSpan != null) {
              _ormSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _ormSpan.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          _cursor.close();
          if (_ormSpan != null) {
            _ormSpan.finish();
          }
          // Failure path: the query is released before the Throwable is rethrown.
          _statement.release();
          throw t;
        }
        _cursor.close();
        if (_ormSpan != null) {
          _ormSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * One-shot variant of observeSectorsByState; completes with a list of the report's sectors in
   * the given state.
   */
  @Override
  public Object getSectorsByState(final long reportId, final DamageSector.State state,
      Continuation<? super List<DamageSector>> $completion) {
    final String _sql = "SELECT * FROM damage_sectors WHERE reportId = ? AND state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, reportId);
    // Converted with the same converter as on insert, so only rows whose stored state text equals
    // this text match; a null result binds NULL and matches no row.
    final String _tmp = converter.fromState(state);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp);
    }
    // The signal goes to CoroutinesRoom.execute, tied to the coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DamageSector>>() {
      @Override
      public List<DamageSector> call() throws Exception {
        ISpan _tmpTransactionSpan = Sentry.getSpan();
        ISpan _ormSpan = _tmpTransactionSpan != null ? _tmpTransactionSpan.startChild("db", "com.cyrobex.app.damage.database.DamageSectorDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<DamageSector> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
            final int _cursorIndexOfSectorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectorInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
            final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
            final int _cursorIndexOfUploadMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadMethod");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
            final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUrl");
            // An empty cursor leaves this list empty, which is what the caller receives.
            _result = new ArrayList<DamageSector>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DamageSector _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpReportId;
              _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
              final DamageSectorInfo _tmpSectorInfo;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSectorInfo)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSectorInfo);
              }
              _tmpSectorInfo = converter.toSectorInfo(_tmp_1);
              final DamageSector.State _tmpState;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfState);
              }
              _tmpState = converter.toState(_tmp_2);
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
              _item = new DamageSector(_tmpId,_tmpReportId,_tmpSectorInfo,_tmpState,_tmpImagePath,_tmpImageWidth,_tmpImageHeight,_tmpUploadMethod,_tmpUploadUrl,_tmpUploadId,_tmpDestinationUrl);
              // Each matching row becomes one element, in cursor order.
              _result.add(_item);
            }
          } catch (Exception e) {
            if (_ormSpan != null) {
              _ormSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _ormSpan.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          _cursor.close();
          if (_ormSpan != null) {
            _ormSpan.finish();
          }
          // Failure path: cursor closed, span finished and query released before rethrowing.
          _statement.release();
          throw t;
        }
        _cursor.close();
        if (_ormSpan != null) {
          _ormSpan.finish(SpanStatus.OK);
        }
        // Success path: the pooled query goes back after the cursor is closed and before the list
        // is returned.
        _statement.release();
        return _result;
      }
    }, $completion);
  }
}
