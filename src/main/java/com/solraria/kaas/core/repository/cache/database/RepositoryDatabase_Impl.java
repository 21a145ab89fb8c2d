package com.solraria.kaas.core.repository.cache.database;

import androidx.room.p_2;
import androidx.room.t0_2;
import androidx.room.x_2;

import b3.i_2;
import b3.j_2;

import app.ecu.storage.EcuCommandDao;
import app.ecu.storage.EcuMessageDao;
import app.ecu.storage.EcuMessageDaoImpl;
import app.ecu.storage.LegacyEcuMessageDao;
import app.ecu.storage.VirtualKeyDaoBase;
import app.ecu.storage.VirtualKeyDaoImpl;

import y2.c_2;
import y2.g_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class RepositoryDatabase_Impl extends RepositoryDatabase {
  /**
   * volatile lets the unlocked first check in each getter see a fully built DAO; the check
   * repeated under the lock keeps it to one instance.
   */
  private volatile EcuMessageDao _ecuMessageDao;

  private volatile VirtualKeyDaoBase _virtualKeyDao;

  private volatile LegacyEcuMessageDao _ecuCommandDao;

  @Override
  protected j_2 j(p_2 configuration) {
    // 10 is the schema version these tables and checks describe.
    final t0_2 _openCallback = new t0_2(configuration, new t0_2.a_2(10) {
      @Override
      public void a(i_2 _db) {
        _db.O("CREATE TABLE IF NOT EXISTS `ecu_message` (`id` INTEGER NOT NULL, `shared_device_id` TEXT, `serial_number` INTEGER NOT NULL, `encoded_message` TEXT, PRIMARY KEY(`id`))");
        // The key is (id, flag_client_device_public_key_online), so one id can hold two rows, one
        // for each flag value.
        _db.O("CREATE TABLE IF NOT EXISTS `virtual_key` (`id` TEXT NOT NULL, `shared_device_id` TEXT, `bluetooth_name` TEXT, `ecu_message_version` INTEGER NOT NULL, `vk_version` INTEGER NOT NULL, `serial_number` INTEGER NOT NULL, `validity_start_date` INTEGER, `validity_end_date` INTEGER, `interval_start_date` INTEGER, `interval_end_date` INTEGER, `flag_client_device_public_key_online` INTEGER NOT NULL, `client_device_actions_allowed` TEXT, `client_device_number_of_actions_allowed` INTEGER NOT NULL, `shared_device_public_key` TEXT, `shared_device_module_type` TEXT, `signature_middleware` TEXT, `service_uuid` TEXT, `device_filter_key` TEXT, `slotId` INTEGER, PRIMARY KEY(`id`, `flag_client_device_public_key_online`))");
        // Both columns form the key, so each device-and-command pair is stored at most once.
        _db.O("CREATE TABLE IF NOT EXISTS `ecu_command` (`shared_device_id` TEXT NOT NULL, `encoded_command` TEXT NOT NULL, PRIMARY KEY(`shared_device_id`, `encoded_command`))");
        _db.O("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here must equal the first hash passed to t0_2 below.
        _db.O("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f40b9e3de457443eb15aa069ef76a852')");
      }

      @Override
      public void b(i_2 _db) {
        // Drops all three tables, then notifies each registered callback.
        _db.O("DROP TABLE IF EXISTS `ecu_message`");
        _db.O("DROP TABLE IF EXISTS `virtual_key`");
        _db.O("DROP TABLE IF EXISTS `ecu_command`");
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(i_2 _db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(i_2 _db) {
        // The handle is stored on the outer object before y and the callbacks run, so they can
        // reach it through this database.
        RepositoryDatabase_Impl.this.a = _db;
        y(_db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(i_2 _db) {
      }

      @Override
      public void f(i_2 _db) {
        c_2.b(_db);
      }

      @Override
      protected t0_2.b_2 g(i_2 _db) {
        // true/false in each column entry is NOT NULL, and the integer is the column's place in
        // the primary key, 0 meaning not part of it.
        final HashMap<String, g_2.a_2> _columnsEcuMessage = new HashMap<String, g_2.a_2>(4);
        _columnsEcuMessage.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsEcuMessage.put("shared_device_id", new g_2.a_2("shared_device_id", "TEXT", false, 0, null, 1));
        _columnsEcuMessage.put("serial_number", new g_2.a_2("serial_number", "INTEGER", true, 0, null, 1));
        _columnsEcuMessage.put("encoded_message", new g_2.a_2("encoded_message", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysEcuMessage = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesEcuMessage = new HashSet<g_2.d_2>(0);
        final g_2 _infoEcuMessage = new g_2("ecu_message", _columnsEcuMessage, _foreignKeysEcuMessage, _indicesEcuMessage);
        final g_2 _existingEcuMessage = g_2.a(_db, "ecu_message");
        // Returns at the first mismatching table, with both the expected and the found shape in
        // the message; later tables are not checked.
        if (!_infoEcuMessage.equals(_existingEcuMessage)) {
          return new t0_2.b_2(false, "ecu_message(com.solraria.kaas.core.repository.entity.EcuMessageEntity).\n"
                  + " Expected:\n" + _infoEcuMessage + "\n"
                  + " Found:\n" + _existingEcuMessage);
        }
        // 19 columns, matching the CREATE statement; interval_start_date and interval_end_date are
        // the two added by MIGRATION_8_9.
        final HashMap<String, g_2.a_2> _columnsVirtualKey = new HashMap<String, g_2.a_2>(19);
        _columnsVirtualKey.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsVirtualKey.put("shared_device_id", new g_2.a_2("shared_device_id", "TEXT", false, 0, null, 1));
        _columnsVirtualKey.put("bluetooth_name", new g_2.a_2("bluetooth_name", "TEXT", false, 0, null, 1));
        _columnsVirtualKey.put("ecu_message_version", new g_2.a_2("ecu_message_version", "INTEGER", true, 0, null, 1));
        _columnsVirtualKey.put("vk_version", new g_2.a_2("vk_version", "INTEGER", true, 0, null, 1));
        _columnsVirtualKey.put("serial_number", new g_2.a_2("serial_number", "INTEGER", true, 0, null, 1));
        _columnsVirtualKey.put("validity_start_date", new g_2.a_2("validity_start_date", "INTEGER", false, 0, null, 1));
        _columnsVirtualKey.put("validity_end_date", new g_2.a_2("validity_end_date", "INTEGER", false, 0, null, 1));
        _columnsVirtualKey.put("interval_start_date", new g_2.a_2("interval_start_date", "INTEGER", false, 0, null, 1));
        _columnsVirtualKey.put("interval_end_date", new g_2.a_2("interval_end_date", "INTEGER", false, 0, null, 1));
        // Position 2: second part of the composite key after id at position 1.
        _columnsVirtualKey.put("flag_client_device_public_key_online", new g_2.a_2("flag_client_device_public_key_online", "INTEGER", true, 2, null, 1));
        _columnsVirtualKey.put("client_device_actions_allowed", new g_2.a_2("client_device_actions_allowed", "TEXT", false, 0, null, 1));
        _columnsVirtualKey.put("client_device_number_of_actions_allowed", new g_2.a_2("client_device_number_of_actions_allowed", "INTEGER", true, 0, null, 1));
        _columnsVirtualKey.put("shared_device_public_key", new g_2.a_2("shared_device_public_key", "TEXT", false, 0, null, 1));
        _columnsVirtualKey.put("shared_device_module_type", new g_2.a_2("shared_device_module_type", "TEXT", false, 0, null, 1));
        _columnsVirtualKey.put("signature_middleware", new g_2.a_2("signature_middleware", "TEXT", false, 0, null, 1));
        _columnsVirtualKey.put("service_uuid", new g_2.a_2("service_uuid", "TEXT", false, 0, null, 1));
        _columnsVirtualKey.put("device_filter_key", new g_2.a_2("device_filter_key", "TEXT", false, 0, null, 1));
        _columnsVirtualKey.put("slotId", new g_2.a_2("slotId", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysVirtualKey = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesVirtualKey = new HashSet<g_2.d_2>(0);
        final g_2 _infoVirtualKey = new g_2("virtual_key", _columnsVirtualKey, _foreignKeysVirtualKey, _indicesVirtualKey);
        final g_2 _existingVirtualKey = g_2.a(_db, "virtual_key");
        if (!_infoVirtualKey.equals(_existingVirtualKey)) {
          return new t0_2.b_2(false, "virtual_key(com.solraria.kaas.core.repository.entity.VirtualKeyEntity).\n"
                  + " Expected:\n" + _infoVirtualKey + "\n"
                  + " Found:\n" + _existingVirtualKey);
        }
        final HashMap<String, g_2.a_2> _columnsEcuCommand = new HashMap<String, g_2.a_2>(2);
        // Positions 1 and 2 mirror PRIMARY KEY(shared_device_id, encoded_command).
        _columnsEcuCommand.put("shared_device_id", new g_2.a_2("shared_device_id", "TEXT", true, 1, null, 1));
        _columnsEcuCommand.put("encoded_command", new g_2.a_2("encoded_command", "TEXT", true, 2, null, 1));
        final HashSet<g_2.b_2> _foreignKeysEcuCommand = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesEcuCommand = new HashSet<g_2.d_2>(0);
        final g_2 _infoEcuCommand = new g_2("ecu_command", _columnsEcuCommand, _foreignKeysEcuCommand, _indicesEcuCommand);
        final g_2 _existingEcuCommand = g_2.a(_db, "ecu_command");
        if (!_infoEcuCommand.equals(_existingEcuCommand)) {
          return new t0_2.b_2(false, "ecu_command(com.solraria.kaas.core.repository.entity.EcuCommandEntity).\n"
                  + " Expected:\n" + _infoEcuCommand + "\n"
                  + " Found:\n" + _existingEcuCommand);
        }
        return new t0_2.b_2(true, null);
      }
    }, "f40b9e3de457443eb15aa069ef76a852", "2b6a521dc29ff247da6a9cc40241a171");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  protected x_2 i() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new x_2(this, _shadowTablesMap, _viewTables, "ecu_message","virtual_key","ecu_command");
  }

  @Override
  public void f() {
    // The three deletes sit between e() and F(); k() is in finally, so it runs even if a delete
    // throws.
    super.c();
    final i_2 _db = super.p().L1();
    try {
      super.e();
      _db.O("DELETE FROM `ecu_message`");
      _db.O("DELETE FROM `virtual_key`");
      _db.O("DELETE FROM `ecu_command`");
      super.F();
    } finally {
      super.k();
      // SQLite's FULL checkpoint runs whether or not the deletes succeeded; VACUUM is skipped
      // whenever f2() returns true.
      _db.N1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.f2()) {
        _db.O("VACUUM");
      }
    }
  }

  @Override
  public EcuMessageDao getEcuMessageDao() {
    // Double-checked creation: at most one EcuMessageDaoImpl exists per database object.
    if (_ecuMessageDao != null) {
      return _ecuMessageDao;
    } else {
      synchronized(this) {
        if(_ecuMessageDao == null) {
          _ecuMessageDao = new EcuMessageDaoImpl(this);
        }
        return _ecuMessageDao;
      }
    }
  }

  @Override
  public VirtualKeyDaoBase getVirtualKeyDao() {
    // Same double-checked pattern, giving one VirtualKeyDaoImpl per database object.
    if (_virtualKeyDao != null) {
      return _virtualKeyDao;
    } else {
      synchronized(this) {
        if(_virtualKeyDao == null) {
          _virtualKeyDao = new VirtualKeyDaoImpl(this);
        }
        return _virtualKeyDao;
      }
    }
  }

  @Override
  public LegacyEcuMessageDao getEcuCommandDao() {
    if (_ecuCommandDao != null) {
      return _ecuCommandDao;
    } else {
      synchronized(this) {
        if(_ecuCommandDao == null) {
          // The ecu_command DAO is an EcuCommandDao, handed out as LegacyEcuMessageDao.
          _ecuCommandDao = new EcuCommandDao(this);
        }
        return _ecuCommandDao;
      }
    }
  }
}
