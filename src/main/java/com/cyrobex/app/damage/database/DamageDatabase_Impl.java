/*
 * Defines the on-disk schema of four tables (damage_reports, damage_sectors, damage_closeups and
 * upload_image) and plugs it into Room's open, validate, clear and DAO lookup paths.
 * createOpenHelper builds a callback that creates, drops, opens and validates those tables. On
 * open it turns foreign keys on and starts the invalidation tracker before any registered
 * callbacks run, so deleting a report cascades to its sectors and closeups. The four DAO getters
 * each lazily build one object over this shared database instance. clearAllTables empties every
 * table in one transaction, then checkpoints and vacuums the file.
 */
package com.cyrobex.app.damage.database;

import app.damage.database.CloseupDao;
import app.damage.database.DamageCloseupDaoImpl;
import app.damage.database.DamageReportDaoImpl;
import app.damage.database.DamageSectorDaoImpl;
import app.damage.database.ReportDao;
import app.damage.database.SectorDao;

import app.db.UploadImageDaoImpl;
import app.db.UploadImageStore;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

/**
 * The four DAO fields are volatile so the double-checked locking in the getters publishes fully
 * built objects to other threads.
 */
public final class DamageDatabase_Impl extends DamageDatabase {
  /**
   * Holds the ReportDao returned by getReportDao; stays null until that getter first runs.
   */
  private volatile ReportDao imageDao;

  private volatile SectorDao entryDao;

  /**
   * Holds the CloseupDao returned by getItemDao; stays null until that getter first runs.
   */
  private volatile CloseupDao reportDao;

  /**
   * Holds the UploadImageStore returned by getUploadImageStore; stays null until that getter first
   * runs.
   */
  private volatile UploadImageStore vehicleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 7; the two strings passed after it are the identity hash
    // and legacy hash that Room compares with the value stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Parent table: vehicleId, conditionReportType and state are NOT NULL, the parking and
        // rental columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `damage_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` TEXT NOT NULL, `conditionReportType` TEXT NOT NULL, `ownerId` TEXT, `parkingId` TEXT, `parkingPhase` TEXT, `rentalId` TEXT, `rentalPhase` TEXT, `state` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `damage_sectors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reportId` INTEGER NOT NULL, `sectorInfo` TEXT NOT NULL, `state` TEXT NOT NULL, `imagePath` TEXT, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `uploadMethod` TEXT, `uploadUrl` TEXT, `uploadId` TEXT, `destinationUrl` TEXT, FOREIGN KEY(`reportId`) REFERENCES `damage_reports`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique index, so a report can hold at most one sector row per sectorInfo value.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_damage_sectors_reportId_sectorInfo` ON `damage_sectors` (`reportId`, `sectorInfo`)");
        // Closeups use the same cascading link to damage_reports; x, y and radius are REAL and
        // label is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `damage_closeups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reportId` INTEGER NOT NULL, `sectorInfo` TEXT NOT NULL, `state` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `radius` REAL NOT NULL, `damageType` TEXT NOT NULL, `imagePath` TEXT, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `uploadMethod` TEXT, `uploadUrl` TEXT, `uploadId` TEXT, `destinationUrl` TEXT, `label` TEXT NOT NULL, FOREIGN KEY(`reportId`) REFERENCES `damage_reports`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index, so one report may own many closeups, even for the same sectorInfo.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_damage_closeups_reportId` ON `damage_closeups` (`reportId`)");
        // Stand-alone table with no foreign key; every column but id may be null, including
        // destinationWidth.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upload_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imagePath` TEXT, `uploadMethod` TEXT, `uploadUrl` TEXT, `uploadId` TEXT, `destinationUrl` TEXT, `destinationWidth` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the identity hash given to RoomOpenHelper, or opening
        // reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdf1586f04c36fae4a23eefce9fb1119')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `damage_reports`");
        _db.execSQL("DROP TABLE IF EXISTS `damage_sectors`");
        _db.execSQL("DROP TABLE IF EXISTS `damage_closeups`");
        _db.execSQL("DROP TABLE IF EXISTS `upload_image`");
        // mCallbacks is null when no callbacks were registered; otherwise each one is told the
        // data was destroyed.
        if (DamageDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DamageDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DamageDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks run only after createAllTables has built every table.
        if (DamageDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DamageDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DamageDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first so the invalidation tracker and callbacks below work on
        // this connection.
        DamageDatabase_Impl.this.mDatabase = _db;
        // SQLite leaves foreign key enforcement off per connection; without this the CASCADE
        // clauses and reportId checks do nothing.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking for the four tables named in createInvalidationTracker before
        // user callbacks can touch them.
        DamageDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (DamageDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DamageDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DamageDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any leftover FTS sync triggers once migrations have run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position, default value
        // and how the column was declared; "id" has position 1 as the sole key column, other
        // columns have 0.
        final HashMap<String, TableInfo.Column> _columnsDamageReports = new HashMap<String, TableInfo.Column>(9);
        _columnsDamageReports.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDamageReports.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", true, 0, null, 1));
        _columnsDamageReports.put("conditionReportType", new TableInfo.Column("conditionReportType", "TEXT", true, 0, null, 1));
        _columnsDamageReports.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, 1));
        _columnsDamageReports.put("parkingId", new TableInfo.Column("parkingId", "TEXT", false, 0, null, 1));
        _columnsDamageReports.put("parkingPhase", new TableInfo.Column("parkingPhase", "TEXT", false, 0, null, 1));
        _columnsDamageReports.put("rentalId", new TableInfo.Column("rentalId", "TEXT", false, 0, null, 1));
        _columnsDamageReports.put("rentalPhase", new TableInfo.Column("rentalPhase", "TEXT", false, 0, null, 1));
        _columnsDamageReports.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDamageReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDamageReports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDamageReports = new TableInfo("damage_reports", _columnsDamageReports, _foreignKeysDamageReports, _indicesDamageReports);
        // Reads the live table's columns, foreign keys and indices so equals can compare the whole
        // shape, not just column names.
        final TableInfo _existingDamageReports = TableInfo.read(_db, "damage_reports");
        // Returns on the first mismatch, so later tables go unchecked; the message names the model
        // class and prints the expected and found shapes.
        if (!_infoDamageReports.equals(_existingDamageReports)) {
          return new RoomOpenHelper.ValidationResult(false, "damage_reports(com.cyrobex.app.damage.models.DamageReport).\n"
                  + " Expected:\n" + _infoDamageReports + "\n"
                  + " Found:\n" + _existingDamageReports);
        }
        final HashMap<String, TableInfo.Column> _columnsDamageSectors = new HashMap<String, TableInfo.Column>(11);
        _columnsDamageSectors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDamageSectors.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 0, null, 1));
        _columnsDamageSectors.put("sectorInfo", new TableInfo.Column("sectorInfo", "TEXT", true, 0, null, 1));
        _columnsDamageSectors.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsDamageSectors.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
        _columnsDamageSectors.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, 1));
        _columnsDamageSectors.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, 1));
        _columnsDamageSectors.put("uploadMethod", new TableInfo.Column("uploadMethod", "TEXT", false, 0, null, 1));
        _columnsDamageSectors.put("uploadUrl", new TableInfo.Column("uploadUrl", "TEXT", false, 0, null, 1));
        _columnsDamageSectors.put("uploadId", new TableInfo.Column("uploadId", "TEXT", false, 0, null, 1));
        _columnsDamageSectors.put("destinationUrl", new TableInfo.Column("destinationUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDamageSectors = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, on-delete action, on-update action, local columns and
        // referenced columns; they must match the FOREIGN KEY clause in createAllTables exactly.
        _foreignKeysDamageSectors.add(new TableInfo.ForeignKey("damage_reports", "CASCADE", "NO ACTION", Arrays.asList("reportId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDamageSectors = new HashSet<TableInfo.Index>(1);
        // true marks the index unique; the column list and ASC orders must match the CREATE UNIQUE
        // INDEX statement or validation fails.
        _indicesDamageSectors.add(new TableInfo.Index("index_damage_sectors_reportId_sectorInfo", true, Arrays.asList("reportId", "sectorInfo"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDamageSectors = new TableInfo("damage_sectors", _columnsDamageSectors, _foreignKeysDamageSectors, _indicesDamageSectors);
        final TableInfo _existingDamageSectors = TableInfo.read(_db, "damage_sectors");
        if (!_infoDamageSectors.equals(_existingDamageSectors)) {
          return new RoomOpenHelper.ValidationResult(false, "damage_sectors(com.cyrobex.app.damage.models.DamageSector).\n"
                  + " Expected:\n" + _infoDamageSectors + "\n"
                  + " Found:\n" + _existingDamageSectors);
        }
        final HashMap<String, TableInfo.Column> _columnsDamageCloseups = new HashMap<String, TableInfo.Column>(16);
        _columnsDamageCloseups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDamageCloseups.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 0, null, 1));
        _columnsDamageCloseups.put("sectorInfo", new TableInfo.Column("sectorInfo", "TEXT", true, 0, null, 1));
        _columnsDamageCloseups.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsDamageCloseups.put("x", new TableInfo.Column("x", "REAL", true, 0, null, 1));
        _columnsDamageCloseups.put("y", new TableInfo.Column("y", "REAL", true, 0, null, 1));
        _columnsDamageCloseups.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, 1));
        _columnsDamageCloseups.put("damageType", new TableInfo.Column("damageType", "TEXT", true, 0, null, 1));
        _columnsDamageCloseups.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
        _columnsDamageCloseups.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, 1));
        _columnsDamageCloseups.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, 1));
        _columnsDamageCloseups.put("uploadMethod", new TableInfo.Column("uploadMethod", "TEXT", false, 0, null, 1));
        _columnsDamageCloseups.put("uploadUrl", new TableInfo.Column("uploadUrl", "TEXT", false, 0, null, 1));
        _columnsDamageCloseups.put("uploadId", new TableInfo.Column("uploadId", "TEXT", false, 0, null, 1));
        _columnsDamageCloseups.put("destinationUrl", new TableInfo.Column("destinationUrl", "TEXT", false, 0, null, 1));
        _columnsDamageCloseups.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDamageCloseups = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDamageCloseups.add(new TableInfo.ForeignKey("damage_reports", "CASCADE", "NO ACTION", Arrays.asList("reportId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDamageCloseups = new HashSet<TableInfo.Index>(1);
        // false marks this index non-unique, matching the plain CREATE INDEX above.
        _indicesDamageCloseups.add(new TableInfo.Index("index_damage_closeups_reportId", false, Arrays.asList("reportId"), Arrays.asList("ASC")));
        final TableInfo _infoDamageCloseups = new TableInfo("damage_closeups", _columnsDamageCloseups, _foreignKeysDamageCloseups, _indicesDamageCloseups);
        final TableInfo _existingDamageCloseups = TableInfo.read(_db, "damage_closeups");
        if (!_infoDamageCloseups.equals(_existingDamageCloseups)) {
          return new RoomOpenHelper.ValidationResult(false, "damage_closeups(com.cyrobex.app.damage.models.DamageCloseup).\n"
                  + " Expected:\n" + _infoDamageCloseups + "\n"
                  + " Found:\n" + _existingDamageCloseups);
        }
        final HashMap<String, TableInfo.Column> _columnsUploadImage = new HashMap<String, TableInfo.Column>(7);
        _columnsUploadImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUploadImage.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
        _columnsUploadImage.put("uploadMethod", new TableInfo.Column("uploadMethod", "TEXT", false, 0, null, 1));
        _columnsUploadImage.put("uploadUrl", new TableInfo.Column("uploadUrl", "TEXT", false, 0, null, 1));
        _columnsUploadImage.put("uploadId", new TableInfo.Column("uploadId", "TEXT", false, 0, null, 1));
        _columnsUploadImage.put("destinationUrl", new TableInfo.Column("destinationUrl", "TEXT", false, 0, null, 1));
        _columnsUploadImage.put("destinationWidth", new TableInfo.Column("destinationWidth", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadImage = new TableInfo("upload_image", _columnsUploadImage, _foreignKeysUploadImage, _indicesUploadImage);
        final TableInfo _existingUploadImage = TableInfo.read(_db, "upload_image");
        if (!_infoUploadImage.equals(_existingUploadImage)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_image(com.cyrobex.app.renter.models.UploadImage).\n"
                  + " Expected:\n" + _infoUploadImage + "\n"
                  + " Found:\n" + _existingUploadImage);
        }
        // Reached only when all four tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cdf1586f04c36fae4a23eefce9fb1119", "096a571fe2e629f54fb8e5ca66dd7c8e");
    // The file name comes from the configuration, and the open callback above drives creation and
    // migration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps stay empty and only the four base tables
    // are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "damage_reports","damage_sectors","damage_closeups","upload_image");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL, so a call from the main thread is rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `damage_reports`");
      _db.execSQL("DELETE FROM `damage_sectors`");
      _db.execSQL("DELETE FROM `damage_closeups`");
      _db.execSQL("DELETE FROM `upload_image`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case; if setTransactionSuccessful was not reached, the
      // deletes are rolled back.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file so VACUUM can shrink it; the
      // returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ReportDao getReportDao() {
    // The first check avoids locking once the DAO exists; the second check inside the lock stops
    // two threads from each building one.
    if (imageDao != null) {
      return imageDao;
    } else {
      synchronized(this) {
        if(imageDao == null) {
          imageDao = new DamageReportDaoImpl(this);
        }
        return imageDao;
      }
    }
  }

  @Override
  public CloseupDao getItemDao() {
    // Same double-checked locking as getReportDao, guarding reportDao.
    if (reportDao != null) {
      return reportDao;
    } else {
      synchronized(this) {
        if(reportDao == null) {
          reportDao = new DamageCloseupDaoImpl(this);
        }
        return reportDao;
      }
    }
  }

  @Override
  public SectorDao getEntryDao() {
    // Same double-checked locking, guarding entryDao.
    if (entryDao != null) {
      return entryDao;
    } else {
      synchronized(this) {
        if(entryDao == null) {
          entryDao = new DamageSectorDaoImpl(this);
        }
        return entryDao;
      }
    }
  }

  @Override
  public UploadImageStore getUploadImageStore() {
    // Same double-checked locking, guarding vehicleDao.
    if (vehicleDao != null) {
      return vehicleDao;
    } else {
      synchronized(this) {
        if(vehicleDao == null) {
          vehicleDao = new UploadImageDaoImpl(this);
        }
        return vehicleDao;
      }
    }
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the returned set is empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoSpecMap) {
    // No auto-migrations are declared; version changes rely on migrations given in the database
    // configuration.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check at build time that each one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReportDao.class, DamageReportDaoImpl.getDependencies());
    _typeConvertersMap.put(SectorDao.class, DamageSectorDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CloseupDao.class, DamageCloseupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UploadImageStore.class, UploadImageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
