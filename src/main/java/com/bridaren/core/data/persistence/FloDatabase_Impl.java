/*
 * Room's concrete implementation of FloDatabase for schema version 2, with ScoreHistory as its
 * single table. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates
 * and opens the schema, and the SQLite open helper built from the configuration calls back into
 * it. onOpen stores the opened database and starts the invalidation tracker, which
 * createInvalidationTracker sets up to watch ScoreHistory. clearAllTables empties the table, while
 * the converter and auto-migration methods report the DAO's converters and that no auto-migrations
 * exist.
 */
package com.bridaren.core.data.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ScoreHistoryDao;
import dao.ScoreHistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FloDatabase_Impl extends FloDatabase {
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 2 is the version MIGRATION_1_2 upgrades to; changing one without the
    // other breaks the upgrade path.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScoreHistory` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `DATE` INTEGER NOT NULL, `SCORE` REAL NOT NULL, `CHART_NAME_FIELD` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table stores the identity hash that Room compares on open to
        // detect a schema differing from this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e9acf18469cc0d2d46ee21e7b99f4d3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during a destructive migration; registered callbacks are told only after the table
        // is gone.
        _db.execSQL("DROP TABLE IF EXISTS `ScoreHistory`");
        if (FloDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FloDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            FloDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (FloDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FloDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            FloDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker and callbacks run so that both see the open database.
        FloDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (FloDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FloDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            FloDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes triggers tied to full-text search tables after any migration; this schema
        // declares no such tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsScoreHistory = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, type, not-null flag, primary-key position, default value and
        // creation source; ID is the only primary-key column (position 1) and is not marked
        // not-null, matching its SQL declaration.
        _columnsScoreHistory.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
        _columnsScoreHistory.put("DATE", new TableInfo.Column("DATE", "INTEGER", true, 0, null, 1));
        _columnsScoreHistory.put("SCORE", new TableInfo.Column("SCORE", "REAL", true, 0, null, 1));
        _columnsScoreHistory.put("CHART_NAME_FIELD", new TableInfo.Column("CHART_NAME_FIELD", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScoreHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScoreHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScoreHistory = new TableInfo("ScoreHistory", _columnsScoreHistory, _foreignKeysScoreHistory, _indicesScoreHistory);
        final TableInfo _existingScoreHistory = TableInfo.read(_db, "ScoreHistory");
        // Any difference in columns, foreign keys or indices yields a failed result carrying both
        // descriptions, which Room raises as an error on open instead of using the table.
        if (! _infoScoreHistory.equals(_existingScoreHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ScoreHistory(com.f.core.data.persistence.ScoreHistory).\n"
                  + " Expected:\n" + _infoScoreHistory + "\n"
                  + " Found:\n" + _existingScoreHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7e9acf18469cc0d2d46ee21e7b99f4d3", "c1ade8f28d26e82684f1b77f898608ab");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, ScoreHistory is the only table whose changes are observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ScoreHistory");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ScoreHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed, flushing the write-ahead log back into the main database
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it declares needing, so Room can check them against
    // the converters supplied when the database is built.
    _typeConvertersMap.put(ScoreHistoryDao.class, ScoreHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> m) {
        // Empty: every upgrade goes through manual migrations such as MIGRATION_1_2.
        return Arrays.asList();
    }
  
}
