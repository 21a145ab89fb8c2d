/*
 * Supplies Room with the concrete schema handling for seven tables: creating, dropping, validating
 * and emptying them, and tracking changes to them. createOpenHelper builds a RoomOpenHelper whose
 * delegate targets version 3 and hands the resulting callback to the configured SQLite factory.
 * When the database opens, the delegate stores it in mDatabase and starts the invalidation tracker
 * before user callbacks run. The identity hash that createAllTables writes into room_master_table
 * is the same literal passed to RoomOpenHelper, so the two must change together. Table names are
 * repeated across the create, drop, clear, tracker and validation code, and every copy has to
 * agree with the others and with the migrations returned by getAutoMigrations.
 */
package com.drarorio.repository.internal;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import events.EventModule;
import events.EventModules;
import features.FeatureModule;
import features.FeatureModules;
import logging.LoggingModule;
import logging.LoggingModules;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import app.modules.BaseModule;
import app.modules.NoModules;
import core.reflect.EmptyClassList;
import reflect.ReflectModule;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import viewmodels.ViewModelModule;
import viewmodels.ViewModelModules;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoryDb_Impl extends RepositoryDb {
  // Empties every table but keeps the schema, inside one transaction, so either every table is
  // emptied or none is.
  @Override
  public void clearAllTables() {
    // The deletes block until they finish, so calling this from the main thread is rejected before
    // any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the RoomDatabase methods rather than directly on _db, so
      // Room's own transaction bookkeeping and invalidation see it.
      super.beginTransaction();
      // Each DELETE empties one table; if any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back all earlier deletes.
      _db.execSQL("DELETE FROM `FaqCategories`");
      _db.execSQL("DELETE FROM `FaqEntries`");
      _db.execSQL("DELETE FROM `TortaNor`");
      _db.execSQL("DELETE FROM `Journeys`");
      _db.execSQL("DELETE FROM `JourneyParts`");
      _db.execSQL("DELETE FROM `Pauses`");
      _db.execSQL("DELETE FROM `JourneyComponentScores`");
      // Reached only when all seven deletes succeeded; this marks the transaction to be committed
      // when it ends.
      super.setTransactionSuccessful();
    } finally {
      // The transaction must be closed before VACUUM, because SQLite refuses to VACUUM inside an
      // open transaction.
      super.endTransaction();
      // Flush the WAL and reclaim the freed space unless a transaction is still open
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that lets observers learn when these tables change; there are no shadow
  // tables or views, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names listed here must match the created tables exactly; a table left off this list
    // would change without notifying anyone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FaqCategories","FaqEntries","TortaNor","Journeys","JourneyParts","Pauses","JourneyComponentScores");
  }

  // Builds the SQLite helper that creates, migrates and validates the schema each time the
  // database is opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's number, 3, is the schema version the helper expects; an older stored version
    // is brought up to 3 through the migrations.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each create harmless if the table is already present, so rerunning
        // createAllTables does not fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaqCategories` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaqEntries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TortaNor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `version` INTEGER NOT NULL, `identifier` TEXT NOT NULL, `secret` TEXT NOT NULL, `onPlatform` INTEGER NOT NULL)");
        // Journeys uses a TEXT id as its primary key, so callers supply the id; the other tables
        // use AUTOINCREMENT integer ids instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Journeys` (`id` TEXT NOT NULL, `device_id` TEXT, `driver_id` TEXT NOT NULL, `vehicle_id` TEXT NOT NULL, `date` INTEGER, `distance` REAL, `duration` INTEGER, `synced` INTEGER NOT NULL, `score` REAL, `local_date` INTEGER NOT NULL, `local_distance` REAL NOT NULL, `local_duration` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, `auto_tag_id` INTEGER, `tag_locked` INTEGER, `tag_locked_date` INTEGER, `start_lat` REAL, `start_lng` REAL, `end_lat` REAL, `end_lng` REAL, `bounding_box_NE_lat` REAL, `bounding_box_NE_lng` REAL, `bounding_box_SW_lat` REAL, `bounding_box_SW_lon` REAL, `voided` INTEGER NOT NULL, `valid` INTEGER NOT NULL, `average_speed` REAL, `in_progress` INTEGER NOT NULL, `skeletal` INTEGER NOT NULL, `trial_state_id` INTEGER, `tag_history_size` INTEGER NOT NULL, `excluded` INTEGER NOT NULL, `exclusion_reason_ID` INTEGER, `updated_at` INTEGER, `policy_id` TEXT, `failed_quality_checks` INTEGER NOT NULL, `time_on_call` INTEGER, `min_distance_travelled` INTEGER NOT NULL, `min_speed_reached` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyParts` (`journey_id` TEXT NOT NULL, `part_number` INTEGER NOT NULL, `last_part` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `crc` TEXT NOT NULL, `uploaded` INTEGER NOT NULL, `uploaded_at` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pauses` (`type` INTEGER NOT NULL, `action_type` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `start_battery_level` REAL NOT NULL, `start_battery_threshold` REAL NOT NULL, `end_battery_threshold` REAL NOT NULL, `end_battery_level` REAL, `duration` INTEGER, `end_date` INTEGER, `pause_end_cause` INTEGER, `server_id` TEXT, `device_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The unique index rejects a second Pauses row with the same non-null server_id, while
        // SQLite still allows many rows whose server_id is NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Pauses_server_id` ON `Pauses` (`server_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyComponentScores` (`journey_id` TEXT NOT NULL, `last_change` INTEGER NOT NULL, `score_name` TEXT NOT NULL, `score_value` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds the identity hash that RoomOpenHelper reads when it opens the
        // database, to check the stored schema against this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the single slot the hash lives in; INSERT OR REPLACE overwrites any earlier
        // value instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eab7ec5d26270018ac4950e0505e2319')");
      }

      // Drops only the seven data tables, not room_master_table, then tells each registered
      // callback that the data was destroyed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FaqCategories`");
        _db.execSQL("DROP TABLE IF EXISTS `FaqEntries`");
        _db.execSQL("DROP TABLE IF EXISTS `TortaNor`");
        _db.execSQL("DROP TABLE IF EXISTS `Journeys`");
        _db.execSQL("DROP TABLE IF EXISTS `JourneyParts`");
        _db.execSQL("DROP TABLE IF EXISTS `Pauses`");
        _db.execSQL("DROP TABLE IF EXISTS `JourneyComponentScores`");
        // mCallbacks may be null when no callbacks were registered, so every loop over it checks
        // for null first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables have been created for a brand-new database, passing the database to
      // each registered callback.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration, once the schema is ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the tracker and the callbacks below work on the open
        // database.
        mDatabase = _db;
        // The tracker is started before the callbacks, so writes the callbacks make are already
        // seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to be prepared before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Clears out full-text-search sync triggers after a migration, so no stale triggers remain
      // on the migrated tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each table in turn against the schema this code expects and returns a failure for
      // the first table that differs, with both descriptions in the message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFaqCategories = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, SQL type, not-null flag, primary-key position (0 when the
        // column is not in the key), default value and creation source; here id is NOT NULL and
        // the first key column.
        _columnsFaqCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFaqCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqCategories = new TableInfo("FaqCategories", _columnsFaqCategories, _foreignKeysFaqCategories, _indicesFaqCategories);
        final TableInfo _existingFaqCategories = TableInfo.read(_db, "FaqCategories");
        // TableInfo.read describes the table as it is stored on disk, so any difference in
        // columns, keys or indices between the two descriptions fails validation.
        if (! _infoFaqCategories.equals(_existingFaqCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqCategories(com.drarorio.repository.faqs.DbFaqCategory).\n"
                  + " Expected:\n" + _infoFaqCategories + "\n"
                  + " Found:\n" + _existingFaqCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsFaqEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsFaqEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFaqEntries.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        _columnsFaqEntries.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsFaqEntries.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqEntries = new TableInfo("FaqEntries", _columnsFaqEntries, _foreignKeysFaqEntries, _indicesFaqEntries);
        final TableInfo _existingFaqEntries = TableInfo.read(_db, "FaqEntries");
        if (! _infoFaqEntries.equals(_existingFaqEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqEntries(com.drarorio.repository.faqs.DbFaqEntry).\n"
                  + " Expected:\n" + _infoFaqEntries + "\n"
                  + " Found:\n" + _existingFaqEntries);
        }
        // These six columns must match both the TortaNor create above and the statement in
        // Migration1To2; a database upgraded from version 1 fails here if either one changes on
        // its own.
        final HashMap<String, TableInfo.Column> _columnsTortaNor = new HashMap<String, TableInfo.Column>(6);
        _columnsTortaNor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTortaNor.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsTortaNor.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsTortaNor.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, 1));
        _columnsTortaNor.put("secret", new TableInfo.Column("secret", "TEXT", true, 0, null, 1));
        _columnsTortaNor.put("onPlatform", new TableInfo.Column("onPlatform", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTortaNor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTortaNor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTortaNor = new TableInfo("TortaNor", _columnsTortaNor, _foreignKeysTortaNor, _indicesTortaNor);
        final TableInfo _existingTortaNor = TableInfo.read(_db, "TortaNor");
        if (! _infoTortaNor.equals(_existingTortaNor)) {
          return new RoomOpenHelper.ValidationResult(false, "TortaNor(com.drarorio.repository.tortanor.DbSmartTag).\n"
                  + " Expected:\n" + _infoTortaNor + "\n"
                  + " Found:\n" + _existingTortaNor);
        }
        // The capacity 39 equals the number of Journeys columns; a column added to the create
        // statement must also be added here, or validation fails.
        final HashMap<String, TableInfo.Column> _columnsJourneys = new HashMap<String, TableInfo.Column>(39);
        // The TEXT id with primary-key position 1 matches PRIMARY KEY(`id`) in the Journeys create
        // statement.
        _columnsJourneys.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsJourneys.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        _columnsJourneys.put("driver_id", new TableInfo.Column("driver_id", "TEXT", true, 0, null, 1));
        _columnsJourneys.put("vehicle_id", new TableInfo.Column("vehicle_id", "TEXT", true, 0, null, 1));
        _columnsJourneys.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsJourneys.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
        _columnsJourneys.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsJourneys.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        _columnsJourneys.put("score", new TableInfo.Column("score", "REAL", false, 0, null, 1));
        _columnsJourneys.put("local_date", new TableInfo.Column("local_date", "INTEGER", true, 0, null, 1));
        _columnsJourneys.put("local_distance", new TableInfo.Column("local_distance", "REAL", true, 0, null, 1));
        _columnsJourneys.put("local_duration", new TableInfo.Column("local_duration", "INTEGER", true, 0, null, 1));
        _columnsJourneys.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 0, null, 1));
        _columnsJourneys.put("auto_tag_id", new TableInfo.Column("auto_tag_id", "INTEGER", false, 0, null, 1));
        _columnsJourneys.put("tag_locked", new TableInfo.Column("tag_locked", "INTEGER", false, 0, null, 1));
        _columnsJourneys.put("tag_locked_date", new TableInfo.Column("tag_locked_date", "INTEGER", false, 0, null, 1));
        _columnsJourneys.put("start_lat", new TableInfo.Column("start_lat", "REAL", false, 0, null, 1));
        _columnsJourneys.put("start_lng", new TableInfo.Column("start_lng", "REAL", false, 0, null, 1));
        _columnsJourneys.put("end_lat", new TableInfo.Column("end_lat", "REAL", false, 0, null, 1));
        _columnsJourneys.put("end_lng", new TableInfo.Column("end_lng", "REAL", false, 0, null, 1));
        _columnsJourneys.put("bounding_box_NE_lat", new TableInfo.Column("bounding_box_NE_lat", "REAL", false, 0, null, 1));
        _columnsJourneys.put("bounding_box_NE_lng", new TableInfo.Column("bounding_box_NE_lng", "REAL", false, 0, null, 1));
        _columnsJourneys.put("bounding_box_SW_lat", new TableInfo.Column("bounding_box_SW_lat", "REAL", false, 0, null, 1));
        _columnsJourneys.put("bounding_box_SW_lon", new TableInfo.Column("bounding_box_SW_lon", "REAL", false, 0, null, 1));
        _columnsJourneys.put("voided", new TableInfo.Column("voided", "INTEGER", true, 0, null, 1));
        _columnsJourneys.put("valid", new TableInfo.Column("valid", "INTEGER", true, 0, null, 1));
        _columnsJourneys.put("average_speed", new TableInfo.Column("average_speed", "REAL", false, 0, null, 1));
        _columnsJourneys.put("in_progress", new TableInfo.Column("in_progress", "INTEGER", true, 0, null, 1));
        _columnsJourneys.put("skeletal", new TableInfo.Column("skeletal", "INTEGER", true, 0, null, 1));
        _columnsJourneys.put("trial_state_id", new TableInfo.Column("trial_state_id", "INTEGER", false, 0, null, 1));
        _columnsJourneys.put("tag_history_size", new TableInfo.Column("tag_history_size", "INTEGER", true, 0, null, 1));
        _columnsJourneys.put("excluded", new TableInfo.Column("excluded", "INTEGER", true, 0, null, 1));
        _columnsJourneys.put("exclusion_reason_ID", new TableInfo.Column("exclusion_reason_ID", "INTEGER", false, 0, null, 1));
        _columnsJourneys.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
        _columnsJourneys.put("policy_id", new TableInfo.Column("policy_id", "TEXT", false, 0, null, 1));
        _columnsJourneys.put("failed_quality_checks", new TableInfo.Column("failed_quality_checks", "INTEGER", true, 0, null, 1));
        _columnsJourneys.put("time_on_call", new TableInfo.Column("time_on_call", "INTEGER", false, 0, null, 1));
        _columnsJourneys.put("min_distance_travelled", new TableInfo.Column("min_distance_travelled", "INTEGER", true, 0, null, 1));
        _columnsJourneys.put("min_speed_reached", new TableInfo.Column("min_speed_reached", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneys = new TableInfo("Journeys", _columnsJourneys, _foreignKeysJourneys, _indicesJourneys);
        final TableInfo _existingJourneys = TableInfo.read(_db, "Journeys");
        if (! _infoJourneys.equals(_existingJourneys)) {
          return new RoomOpenHelper.ValidationResult(false, "Journeys(com.drarorio.repository.journeys.DbJourney).\n"
                  + " Expected:\n" + _infoJourneys + "\n"
                  + " Found:\n" + _existingJourneys);
        }
        final HashMap<String, TableInfo.Column> _columnsJourneyParts = new HashMap<String, TableInfo.Column>(8);
        _columnsJourneyParts.put("journey_id", new TableInfo.Column("journey_id", "TEXT", true, 0, null, 1));
        _columnsJourneyParts.put("part_number", new TableInfo.Column("part_number", "INTEGER", true, 0, null, 1));
        _columnsJourneyParts.put("last_part", new TableInfo.Column("last_part", "INTEGER", true, 0, null, 1));
        _columnsJourneyParts.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, 1));
        _columnsJourneyParts.put("crc", new TableInfo.Column("crc", "TEXT", true, 0, null, 1));
        _columnsJourneyParts.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, 1));
        _columnsJourneyParts.put("uploaded_at", new TableInfo.Column("uploaded_at", "INTEGER", false, 0, null, 1));
        _columnsJourneyParts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyParts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyParts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyParts = new TableInfo("JourneyParts", _columnsJourneyParts, _foreignKeysJourneyParts, _indicesJourneyParts);
        final TableInfo _existingJourneyParts = TableInfo.read(_db, "JourneyParts");
        if (! _infoJourneyParts.equals(_existingJourneyParts)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyParts(com.drarorio.repository.journeyparts.DbJourneyPart).\n"
                  + " Expected:\n" + _infoJourneyParts + "\n"
                  + " Found:\n" + _existingJourneyParts);
        }
        final HashMap<String, TableInfo.Column> _columnsPauses = new HashMap<String, TableInfo.Column>(14);
        _columnsPauses.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsPauses.put("action_type", new TableInfo.Column("action_type", "INTEGER", true, 0, null, 1));
        _columnsPauses.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        _columnsPauses.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, 1));
        _columnsPauses.put("start_battery_level", new TableInfo.Column("start_battery_level", "REAL", true, 0, null, 1));
        _columnsPauses.put("start_battery_threshold", new TableInfo.Column("start_battery_threshold", "REAL", true, 0, null, 1));
        _columnsPauses.put("end_battery_threshold", new TableInfo.Column("end_battery_threshold", "REAL", true, 0, null, 1));
        _columnsPauses.put("end_battery_level", new TableInfo.Column("end_battery_level", "REAL", false, 0, null, 1));
        _columnsPauses.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsPauses.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, 1));
        _columnsPauses.put("pause_end_cause", new TableInfo.Column("pause_end_cause", "INTEGER", false, 0, null, 1));
        _columnsPauses.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, 1));
        _columnsPauses.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        _columnsPauses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPauses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPauses = new HashSet<TableInfo.Index>(1);
        // The expected index must match the create at the top of createAllTables: same name,
        // unique, one server_id column in ascending order.
        _indicesPauses.add(new TableInfo.Index("index_Pauses_server_id", true, Arrays.asList("server_id"), Arrays.asList("ASC")));
        final TableInfo _infoPauses = new TableInfo("Pauses", _columnsPauses, _foreignKeysPauses, _indicesPauses);
        final TableInfo _existingPauses = TableInfo.read(_db, "Pauses");
        if (! _infoPauses.equals(_existingPauses)) {
          return new RoomOpenHelper.ValidationResult(false, "Pauses(com.drarorio.repository.pauses.DbPause).\n"
                  + " Expected:\n" + _infoPauses + "\n"
                  + " Found:\n" + _existingPauses);
        }
        final HashMap<String, TableInfo.Column> _columnsJourneyComponentScores = new HashMap<String, TableInfo.Column>(5);
        _columnsJourneyComponentScores.put("journey_id", new TableInfo.Column("journey_id", "TEXT", true, 0, null, 1));
        _columnsJourneyComponentScores.put("last_change", new TableInfo.Column("last_change", "INTEGER", true, 0, null, 1));
        _columnsJourneyComponentScores.put("score_name", new TableInfo.Column("score_name", "TEXT", true, 0, null, 1));
        _columnsJourneyComponentScores.put("score_value", new TableInfo.Column("score_value", "REAL", true, 0, null, 1));
        _columnsJourneyComponentScores.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyComponentScores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyComponentScores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyComponentScores = new TableInfo("JourneyComponentScores", _columnsJourneyComponentScores, _foreignKeysJourneyComponentScores, _indicesJourneyComponentScores);
        final TableInfo _existingJourneyComponentScores = TableInfo.read(_db, "JourneyComponentScores");
        if (! _infoJourneyComponentScores.equals(_existingJourneyComponentScores)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyComponentScores(com.drarorio.repository.journey_component_scores.DbJourneyComponentScore).\n"
                  + " Expected:\n" + _infoJourneyComponentScores + "\n"
                  + " Found:\n" + _existingJourneyComponentScores);
        }
        // All seven tables matched, so opening goes ahead with no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eab7ec5d26270018ac4950e0505e2319", "0108951d3dbc891a81c2ef4257f3e7e1");
    // The file name comes from config.name, and the open callback is what drives creation,
    // migration, validation and opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configured factory turns the settings into the helper that Room uses for every
    // connection.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Maps each key class to the class list returned by the matching module call; Room uses this map
  // when it checks the type converters it was given.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FeatureModule.class, FeatureModules.getFeatureClasses());
    _typeConvertersMap.put(EventModule.class, EventModules.getEventClasses());
    _typeConvertersMap.put(BaseModule.class, NoModules.getModuleClasses());
    _typeConvertersMap.put(ReflectModule.class, EmptyClassList.emptyClasses());
    _typeConvertersMap.put(ViewModelModule.class, ViewModelModules.getViewModelClasses());
    _typeConvertersMap.put(LoggingModule.class, LoggingModules.getLoggingClasses());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Both migrations are returned in order, so a version 1 database goes 1 to 2 through
    // Migration1To2 and then 2 to 3.
    return Arrays.asList(new Migration1To2(), new Migration2To3());
  }

  // Returns an empty set, so no AutoMigrationSpec instances have to be supplied when the database
  // is built.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}
