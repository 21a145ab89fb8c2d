package com.solraria.kaas.core.repository.cache.database;

import androidx.room.RoomDatabase;

import b3.i_2;

import app.ecu.storage.EcuMessageDao;
import app.ecu.storage.LegacyEcuMessageDao;
import app.ecu.storage.VirtualKeyDaoBase;

import app.base.b_2;

public abstract class RepositoryDatabase extends RoomDatabase {
    public abstract EcuMessageDao getEcuMessageDao();

    public abstract VirtualKeyDaoBase getVirtualKeyDao();

    public abstract LegacyEcuMessageDao getEcuCommandDao();

    // Rebuilds ecu_message with the same columns through a temporary table.
    public static final b_2 MIGRATION_7_8 = new b_2(7, 8) {
        @Override
        public void a(i_2 database) {
            // Renaming first keeps the old rows readable until the new table exists and the copy
            // is done.
            database.O(
                    "ALTER TABLE ecu_message RENAME TO temp_ecu_message"
            );
            database.O(
                    "CREATE TABLE ecu_message(id INTEGER PRIMARY KEY NOT NULL, shared_device_id TEXT, serial_number INTEGER NOT NULL, encoded_message TEXT)"
            );
            // Columns are listed by name, so any other column of the old table is left out of the
            // new one.
            database.O(
                    "INSERT INTO ecu_message(id, shared_device_id, serial_number, encoded_message) SELECT id, shared_device_id, serial_number, encoded_message FROM temp_ecu_message"
            );
            database.O(
                    "DROP TABLE temp_ecu_message"
            );
        }
    };

    /**
     * Both new columns are nullable INTEGER with no default, so existing rows get NULL, matching
     * the check in RepositoryDatabase_Impl.
     */
    public static final b_2 MIGRATION_8_9 = new b_2(8, 9) {
        @Override
        public void a(i_2 database) {
            database.O(
                    "ALTER TABLE virtual_key ADD COLUMN interval_start_date INTEGER"
            );
            database.O(
                    "ALTER TABLE virtual_key ADD COLUMN interval_end_date INTEGER"
            );
        }
    };
}
