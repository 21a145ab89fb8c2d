/*
 * Stores UploadImage rows in the upload_image table through Room, offering a read of all rows, a
 * single insert and a delete by id as Kotlin suspend functions that deliver their result through
 * the given Continuation. The constructor builds two reusable statement adapters that the write
 * methods run inside an explicit transaction. Each operation goes through CoroutinesRoom.execute
 * and, when Sentry reports a current span, wraps its work in a child "db" span that is marked OK
 * or INTERNAL_ERROR and then finished.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyrobex.app.renter.models.UploadImage;

import io.sentry.ISpan;
import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class UploadImageDaoImpl implements UploadImageStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UploadImage> __insertionAdapterOfUploadImage;

  private final EntityDeletionOrUpdateAdapter<UploadImage> __deletionAdapterOfUploadImage;

  public UploadImageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 7 follow the column order in the INSERT text, so adding or reordering a
    // column means changing both together. With OR IGNORE, a row that breaks a constraint, such as
    // an existing id, is skipped without raising an error.
    this.__insertionAdapterOfUploadImage = new EntityInsertionAdapter<UploadImage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of 0 for the id column, so an UploadImage built with id
        // 0 does not store a literal 0 key.
        return "INSERT OR IGNORE INTO `upload_image` (`id`,`imagePath`,`uploadMethod`,`uploadUrl`,`uploadId`,`destinationUrl`,`destinationWidth`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadImage value) {
        stmt.bindLong(1, value.getId());
        // Each nullable field is bound as SQL NULL when absent, because bindString does not accept
        // a null value.
        if (value.getImagePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImagePath());
        }
        if (value.getUploadMethod() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUploadMethod());
        }
        if (value.getUploadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploadUrl());
        }
        if (value.getUploadId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUploadId());
        }
        if (value.getDestinationUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDestinationUrl());
        }
        if (value.getDestinationWidth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDestinationWidth());
        }
      }
    };
    // Deletes match only on the id column, so the other fields of the passed UploadImage are
    // ignored, and an id with no row deletes nothing.
    this.__deletionAdapterOfUploadImage = new EntityDeletionOrUpdateAdapter<UploadImage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `upload_image` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadImage value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Reads every row in one pass; an empty table yields an empty list, not null. The query runs
   * outside a transaction (false), and the cancellation signal lets a cancelled coroutine abort
   * the running query.
   */
  @Override
  public Object getAll(Continuation<? super List<UploadImage>> $completion) {
    final String _sql = "SELECT * FROM upload_image";
    // A pooled statement with zero arguments; it goes back to the pool through release() on both
    // the success path and the failure path below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UploadImage>>() {
      @Override
      public List<UploadImage> call() throws Exception {
        ISpan _span = Sentry.getSpan();
        final ISpan _childspan;
        if(_span!=null)
        {
          _childspan = _span.startChild("db", "com.cyrobex.app.renter.database.UploadImageDao");
        }
        else
        {
          _childspan = null;
        }
        // Column indexes are looked up by name once, before the loop, so the mapping does not
        // depend on the table's column order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<UploadImage> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndex(_cursor, "imagePath");
            final int _cursorIndexOfUploadMethod = CursorUtil.getColumnIndex(_cursor, "uploadMethod");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndex(_cursor, "uploadUrl");
            final int _cursorIndexOfUploadId = CursorUtil.getColumnIndex(_cursor, "uploadId");
            final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndex(_cursor, "destinationUrl");
            final int _cursorIndexOfDestinationWidth = CursorUtil.getColumnIndex(_cursor, "destinationWidth");
            _result = new ArrayList<UploadImage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UploadImage _item;
              final long _tmpId;
              // id is read as a primitive long with no null check, unlike every other column.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpImagePath;
              if (_cursor.isNull(_cursorIndexOfImagePath)) {
                _tmpImagePath = null;
              } else {
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
              }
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
              // SQL NULL stays null; otherwise getInt is boxed into the Integer, so a stored 1080
              // becomes Integer 1080.
              final Integer _tmpDestinationWidth;
              if (_cursor.isNull(_cursorIndexOfDestinationWidth)) {
                _tmpDestinationWidth = null;
              } else {
                _tmpDestinationWidth = _cursor.getInt(_cursorIndexOfDestinationWidth);
              }
              _item = new UploadImage(_tmpId,_tmpImagePath,_tmpUploadMethod,_tmpUploadUrl,_tmpUploadId,_tmpDestinationUrl,_tmpDestinationWidth);
              _result.add(_item);
            }
          } catch (Exception e) {
            if (_childspan != null){
              _childspan.setStatus(SpanStatus.INTERNAL_ERROR);
              _childspan.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          _cursor.close();
          if (_childspan != null){_childspan.finish();}
          _statement.release();
          throw t;
        }
        _cursor.close();
        if (_childspan != null){_childspan.finish(SpanStatus.OK);}
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  /**
   * Empty because every column maps to a long, String or Integer that needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one image in a write transaction and resolves to the row id from insertAndReturnId; on
   * Android's SQLite, an insert skipped by OR IGNORE yields -1.
   */
  @Override
  public Object insertImage(final UploadImage vararg, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _span = Sentry.getSpan();
        final ISpan _childspan;
        if(_span!=null)
        {
          _childspan = _span.startChild("db", "com.cyrobex.app.renter.database.UploadImageDao");
        }
        else
        {
          _childspan = null;
        }
        // If anything throws before setTransactionSuccessful, the endTransaction in finally rolls
        // the insert back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUploadImage.insertAndReturnId(vararg);
          __db.setTransactionSuccessful();
          // The status is set here and the span is finished in finally, so it is finished exactly
          // once on either path.
          if (_childspan != null){_childspan.setStatus(SpanStatus.OK);}
          return _result;
        } catch (Exception e) {
          if (_childspan != null){
            _childspan.setStatus(SpanStatus.INTERNAL_ERROR);
            _childspan.setThrowable(e);
          }
          throw e;
        } finally{
          __db.endTransaction();
          if (_childspan != null){_childspan.finish();}
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row whose id matches image in a write transaction and resolves to Unit once the
   * transaction ends.
   */
  @Override
  public Object deleteImage(final UploadImage image, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _span = Sentry.getSpan();
        final ISpan _childspan;
        if(_span!=null)
        {
          _childspan = _span.startChild("db", "com.cyrobex.app.renter.database.UploadImageDao");
        }
        else
        {
          _childspan = null;
        }
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE; the affected-row count it returns is
          // discarded.
          __deletionAdapterOfUploadImage.handle(image);
          __db.setTransactionSuccessful();
          if (_childspan != null){_childspan.setStatus(SpanStatus.OK);}
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_childspan != null){
            _childspan.setStatus(SpanStatus.INTERNAL_ERROR);
            _childspan.setThrowable(e);
          }
          throw e;
        } finally{
          __db.endTransaction();
          if (_childspan != null){_childspan.finish();}
        }
      }
    }, $completion);
  }
}
