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
import androidx.room.p_2;
import androidx.room.t0_2;
import androidx.room.x_2;

import b3.i_2;
import b3.j_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y2.g_2;

/**
 * Concrete database for the damage report tables and the upload_image table. Each DAO is created
 * on first request and then reused.
 */
public final class DamageDatabase_Impl extends DamageDatabase {
  private volatile ReportDao imageDao;

  private volatile SectorDao entryDao;

  private volatile CloseupDao reportDao;

  private volatile UploadImageStore vehicleDao;

  @Override
  protected j_2 j(p_2 configuration) {
    final t0_2 _openCallback = new t0_2(configuration, new t0_2.a_2(7) {
      @Override
      public void a(i_2 _db) {
        _db.O("CREATE TABLE IF NOT EXISTS `damage_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` TEXT NOT NULL, `conditionReportType` TEXT NOT NULL, `ownerId` TEXT, `parkingId` TEXT, `parkingPhase` TEXT, `rentalId` TEXT, `rentalPhase` TEXT, `state` TEXT NOT NULL)");
        _db.O("CREATE TABLE IF NOT EXISTS `damage_sectors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reportId` INTEGER NOT NULL, `sectorInfo` TEXT NOT NULL, `state` TEXT NOT NULL, `imagePath` TEXT, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `uploadMethod` TEXT, `uploadUrl` TEXT, `uploadId` TEXT, `destinationUrl` TEXT, FOREIGN KEY(`reportId`) REFERENCES `damage_reports`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A report can hold at most one sector row per sectorInfo. A second row with the same
        // (reportId, sectorInfo) pair violates this index.
        _db.O("CREATE UNIQUE INDEX IF NOT EXISTS `index_damage_sectors_reportId_sectorInfo` ON `damage_sectors` (`reportId`, `sectorInfo`)");
        _db.O("CREATE TABLE IF NOT EXISTS `damage_closeups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reportId` INTEGER NOT NULL, `sectorInfo` TEXT NOT NULL, `state` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `radius` REAL NOT NULL, `damageType` TEXT NOT NULL, `imagePath` TEXT, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `uploadMethod` TEXT, `uploadUrl` TEXT, `uploadId` TEXT, `destinationUrl` TEXT, `label` TEXT NOT NULL, FOREIGN KEY(`reportId`) REFERENCES `damage_reports`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index is not unique, so one report can hold any number of closeups, including
        // several for the same sectorInfo.
        _db.O("CREATE INDEX IF NOT EXISTS `index_damage_closeups_reportId` ON `damage_closeups` (`reportId`)");
        // This table has no foreign key, so deleting a report leaves its rows here untouched.
        _db.O("CREATE TABLE IF NOT EXISTS `upload_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imagePath` TEXT, `uploadMethod` TEXT, `uploadUrl` TEXT, `uploadId` TEXT, `destinationUrl` TEXT, `destinationWidth` INTEGER)");
        _db.O("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.O("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdf1586f04c36fae4a23eefce9fb1119')");
      }

      @Override
      public void b(i_2 _db) {
        // Every table is dropped. The element type of h is only known from the cast below, so
        // nothing here assumes more than that.
        _db.O("DROP TABLE IF EXISTS `damage_reports`");
        _db.O("DROP TABLE IF EXISTS `damage_sectors`");
        _db.O("DROP TABLE IF EXISTS `damage_closeups`");
        _db.O("DROP TABLE IF EXISTS `upload_image`");
        if (DamageDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = DamageDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) DamageDatabase_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void c(i_2 _db) {
        if (DamageDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = DamageDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) DamageDatabase_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(i_2 _db) {
        DamageDatabase_Impl.this.a = _db;
        _db.O("PRAGMA foreign_keys = ON");
        DamageDatabase_Impl.this.y(_db);
        if (DamageDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = DamageDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) DamageDatabase_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(i_2 _db) {
      }

      @Override
      public void f(i_2 _db) {
        y2.c_2.b(_db);
      }

      // Checks each table against the file in declaration order and returns at the first mismatch,
      // so tables after a failing one are not checked. The message names the table and its model
      // class and shows both the expected and the found layout.
      @Override
      protected t0_2.b_2 g(i_2 _db) {
        // The map is sized to the column count of the CREATE statement: 9 here, 11 for sectors, 16
        // for closeups and 7 for upload_image.
        final HashMap<String, g_2.a_2> _columnsDamageReports = new HashMap<String, g_2.a_2>(9);
        // The fourth argument is 1 only for id, the single PRIMARY KEY column. The boolean is true
        // exactly where the CREATE statement says NOT NULL; for example, ownerId is nullable and
        // has false.
        _columnsDamageReports.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDamageReports.put("vehicleId", new g_2.a_2("vehicleId", "TEXT", true, 0, null, 1));
        _columnsDamageReports.put("conditionReportType", new g_2.a_2("conditionReportType", "TEXT", true, 0, null, 1));
        _columnsDamageReports.put("ownerId", new g_2.a_2("ownerId", "TEXT", false, 0, null, 1));
        _columnsDamageReports.put("parkingId", new g_2.a_2("parkingId", "TEXT", false, 0, null, 1));
        _columnsDamageReports.put("parkingPhase", new g_2.a_2("parkingPhase", "TEXT", false, 0, null, 1));
        _columnsDamageReports.put("rentalId", new g_2.a_2("rentalId", "TEXT", false, 0, null, 1));
        _columnsDamageReports.put("rentalPhase", new g_2.a_2("rentalPhase", "TEXT", false, 0, null, 1));
        _columnsDamageReports.put("state", new g_2.a_2("state", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDamageReports = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesDamageReports = new HashSet<g_2.d_2>(0);
        final g_2 _infoDamageReports = new g_2("damage_reports", _columnsDamageReports, _foreignKeysDamageReports, _indicesDamageReports);
        final g_2 _existingDamageReports = g_2.a(_db, "damage_reports");
        if (!_infoDamageReports.equals(_existingDamageReports)) {
          return new t0_2.b_2(false, "damage_reports(com.cyrobex.app.damage.models.DamageReport).\n"
                  + " Expected:\n" + _infoDamageReports + "\n"
                  + " Found:\n" + _existingDamageReports);
        }
        final HashMap<String, g_2.a_2> _columnsDamageSectors = new HashMap<String, g_2.a_2>(11);
        _columnsDamageSectors.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDamageSectors.put("reportId", new g_2.a_2("reportId", "INTEGER", true, 0, null, 1));
        _columnsDamageSectors.put("sectorInfo", new g_2.a_2("sectorInfo", "TEXT", true, 0, null, 1));
        _columnsDamageSectors.put("state", new g_2.a_2("state", "TEXT", true, 0, null, 1));
        _columnsDamageSectors.put("imagePath", new g_2.a_2("imagePath", "TEXT", false, 0, null, 1));
        _columnsDamageSectors.put("imageWidth", new g_2.a_2("imageWidth", "INTEGER", true, 0, null, 1));
        _columnsDamageSectors.put("imageHeight", new g_2.a_2("imageHeight", "INTEGER", true, 0, null, 1));
        _columnsDamageSectors.put("uploadMethod", new g_2.a_2("uploadMethod", "TEXT", false, 0, null, 1));
        _columnsDamageSectors.put("uploadUrl", new g_2.a_2("uploadUrl", "TEXT", false, 0, null, 1));
        _columnsDamageSectors.put("uploadId", new g_2.a_2("uploadId", "TEXT", false, 0, null, 1));
        _columnsDamageSectors.put("destinationUrl", new g_2.a_2("destinationUrl", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDamageSectors = new HashSet<g_2.b_2>(1);
        _foreignKeysDamageSectors.add(new g_2.b_2("damage_reports", "CASCADE", "NO ACTION", Arrays.asList("reportId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesDamageSectors = new HashSet<g_2.d_2>(1);
        _indicesDamageSectors.add(new g_2.d_2("index_damage_sectors_reportId_sectorInfo", true, Arrays.asList("reportId", "sectorInfo"), Arrays.asList("ASC", "ASC")));
        final g_2 _infoDamageSectors = new g_2("damage_sectors", _columnsDamageSectors, _foreignKeysDamageSectors, _indicesDamageSectors);
        final g_2 _existingDamageSectors = g_2.a(_db, "damage_sectors");
        if (!_infoDamageSectors.equals(_existingDamageSectors)) {
          return new t0_2.b_2(false, "damage_sectors(com.cyrobex.app.damage.models.DamageSector).\n"
                  + " Expected:\n" + _infoDamageSectors + "\n"
                  + " Found:\n" + _existingDamageSectors);
        }
        final HashMap<String, g_2.a_2> _columnsDamageCloseups = new HashMap<String, g_2.a_2>(16);
        _columnsDamageCloseups.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDamageCloseups.put("reportId", new g_2.a_2("reportId", "INTEGER", true, 0, null, 1));
        _columnsDamageCloseups.put("sectorInfo", new g_2.a_2("sectorInfo", "TEXT", true, 0, null, 1));
        _columnsDamageCloseups.put("state", new g_2.a_2("state", "TEXT", true, 0, null, 1));
        _columnsDamageCloseups.put("x", new g_2.a_2("x", "REAL", true, 0, null, 1));
        _columnsDamageCloseups.put("y", new g_2.a_2("y", "REAL", true, 0, null, 1));
        _columnsDamageCloseups.put("radius", new g_2.a_2("radius", "REAL", true, 0, null, 1));
        _columnsDamageCloseups.put("damageType", new g_2.a_2("damageType", "TEXT", true, 0, null, 1));
        _columnsDamageCloseups.put("imagePath", new g_2.a_2("imagePath", "TEXT", false, 0, null, 1));
        _columnsDamageCloseups.put("imageWidth", new g_2.a_2("imageWidth", "INTEGER", true, 0, null, 1));
        _columnsDamageCloseups.put("imageHeight", new g_2.a_2("imageHeight", "INTEGER", true, 0, null, 1));
        _columnsDamageCloseups.put("uploadMethod", new g_2.a_2("uploadMethod", "TEXT", false, 0, null, 1));
        _columnsDamageCloseups.put("uploadUrl", new g_2.a_2("uploadUrl", "TEXT", false, 0, null, 1));
        _columnsDamageCloseups.put("uploadId", new g_2.a_2("uploadId", "TEXT", false, 0, null, 1));
        _columnsDamageCloseups.put("destinationUrl", new g_2.a_2("destinationUrl", "TEXT", false, 0, null, 1));
        _columnsDamageCloseups.put("label", new g_2.a_2("label", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDamageCloseups = new HashSet<g_2.b_2>(1);
        _foreignKeysDamageCloseups.add(new g_2.b_2("damage_reports", "CASCADE", "NO ACTION", Arrays.asList("reportId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesDamageCloseups = new HashSet<g_2.d_2>(1);
        _indicesDamageCloseups.add(new g_2.d_2("index_damage_closeups_reportId", false, Arrays.asList("reportId"), Arrays.asList("ASC")));
        final g_2 _infoDamageCloseups = new g_2("damage_closeups", _columnsDamageCloseups, _foreignKeysDamageCloseups, _indicesDamageCloseups);
        final g_2 _existingDamageCloseups = g_2.a(_db, "damage_closeups");
        if (!_infoDamageCloseups.equals(_existingDamageCloseups)) {
          return new t0_2.b_2(false, "damage_closeups(com.cyrobex.app.damage.models.DamageCloseup).\n"
                  + " Expected:\n" + _infoDamageCloseups + "\n"
                  + " Found:\n" + _existingDamageCloseups);
        }
        final HashMap<String, g_2.a_2> _columnsUploadImage = new HashMap<String, g_2.a_2>(7);
        _columnsUploadImage.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUploadImage.put("imagePath", new g_2.a_2("imagePath", "TEXT", false, 0, null, 1));
        _columnsUploadImage.put("uploadMethod", new g_2.a_2("uploadMethod", "TEXT", false, 0, null, 1));
        _columnsUploadImage.put("uploadUrl", new g_2.a_2("uploadUrl", "TEXT", false, 0, null, 1));
        _columnsUploadImage.put("uploadId", new g_2.a_2("uploadId", "TEXT", false, 0, null, 1));
        _columnsUploadImage.put("destinationUrl", new g_2.a_2("destinationUrl", "TEXT", false, 0, null, 1));
        _columnsUploadImage.put("destinationWidth", new g_2.a_2("destinationWidth", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysUploadImage = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesUploadImage = new HashSet<g_2.d_2>(0);
        final g_2 _infoUploadImage = new g_2("upload_image", _columnsUploadImage, _foreignKeysUploadImage, _indicesUploadImage);
        final g_2 _existingUploadImage = g_2.a(_db, "upload_image");
        if (!_infoUploadImage.equals(_existingUploadImage)) {
          return new t0_2.b_2(false, "upload_image(com.cyrobex.app.renter.models.UploadImage).\n"
                  + " Expected:\n" + _infoUploadImage + "\n"
                  + " Found:\n" + _existingUploadImage);
        }
        return new t0_2.b_2(true, null);
      }
    }, "cdf1586f04c36fae4a23eefce9fb1119", "096a571fe2e629f54fb8e5ca66dd7c8e");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
    final j_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected x_2 i() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Keep this list of table names in step with the CREATE statements above.
    return new x_2(this, _shadowTablesMap, _viewTables, "damage_reports","damage_sectors","damage_closeups","upload_image");
  }

  /**
   * Clears every table. The checkpoint and VACUUM sit in finally, so they run even if a DELETE
   * throws.
   */
  @Override
  public void f() {
    super.c();
    final i_2 _db = super.p().L1();
    try {
      super.e();
      _db.O("PRAGMA defer_foreign_keys = TRUE");
      _db.O("DELETE FROM `damage_reports`");
      _db.O("DELETE FROM `damage_sectors`");
      _db.O("DELETE FROM `damage_closeups`");
      _db.O("DELETE FROM `upload_image`");
      super.F();
    } finally {
      super.k();
      _db.N1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.f2()) {
        // SQLite rejects VACUUM inside an open transaction. Here it runs only when f2() returns
        // false.
        _db.O("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the volatile field makes a DAO built under the lock visible to threads
   * that read it without the lock, and the second null check stops two threads from each creating
   * one. Field imageDao holds the ReportDao.
   */
  @Override
  public ReportDao getReportDao() {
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

  /**
   * Field reportDao holds the CloseupDao.
   */
  @Override
  public CloseupDao getItemDao() {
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

  /**
   * Field vehicleDao holds the UploadImageStore.
   */
  @Override
  public UploadImageStore getVehicleDao() {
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
  public Set<Class<? extends x2.a_2>> r() {
    // A new empty set is returned on every call.
    return new HashSet<Class<? extends x2.a_2>>();
  }

  @Override
  public List<x2.b_2> l(Map<Class<? extends x2.a_2>, x2.a_2> autoSpecMap) {
    // Arrays.asList gives a fixed-size list, so adding to the result throws
    // UnsupportedOperationException.
    return Arrays.asList(new x2.b_2[0]);
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> s() {
    // Keyed by DAO interface. ReportDao's list comes from getDependencies, while the other three
    // come from getRequiredConverters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReportDao.class, DamageReportDaoImpl.getDependencies());
    _typeConvertersMap.put(SectorDao.class, DamageSectorDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CloseupDao.class, DamageCloseupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UploadImageStore.class, UploadImageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
