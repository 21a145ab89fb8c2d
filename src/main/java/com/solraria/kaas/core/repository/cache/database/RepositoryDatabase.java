/*
 * Declares the Room database with its three DAO accessors and two schema migrations. MIGRATION_7_8
 * rebuilds ecu_message and MIGRATION_8_9 adds two date columns to virtual_key, each running its
 * statements in order on the database Room passes in.
 */
package com.solraria.kaas.core.repository.cache.database;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.ecu.storage.EcuMessageDao;
import app.ecu.storage.LegacyEcuMessageDao;
import app.ecu.storage.VirtualKeyDaoBase;

import androidx.room.migration.Migration;

public abstract class RepositoryDatabase extends RoomDatabase {
    public abstract EcuMessageDao getEcuMessageDao();

    public abstract VirtualKeyDaoBase getVirtualKeyDao();

    public abstract LegacyEcuMessageDao getEcuCommandDao();

    // Rebuilds ecu_message with the same columns through a temporary table.
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Renaming first frees the name ecu_message for the new table, and the copy below then
            // reads from the renamed one.
            database.execSQL(
                    "ALTER TABLE ecu_message RENAME TO temp_ecu_message"
            );
            database.execSQL(
                    "CREATE TABLE ecu_message(id INTEGER PRIMARY KEY NOT NULL, shared_device_id TEXT, serial_number INTEGER NOT NULL, encoded_message TEXT)"
            );
            // Explicit column lists on both sides keep the copy independent of column order in the
            // old table.
            database.execSQL(
                    "INSERT INTO ecu_message(id, shared_device_id, serial_number, encoded_message) SELECT id, shared_device_id, serial_number, encoded_message FROM temp_ecu_message"
            );
            database.execSQL(
                    "DROP TABLE temp_ecu_message"
            );
        }
    };

    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The added columns are nullable with no default, so existing rows get NULL for both.
            database.execSQL(
                    "ALTER TABLE virtual_key ADD COLUMN interval_start_date INTEGER"
            );
            database.execSQL(
                    "ALTER TABLE virtual_key ADD COLUMN interval_end_date INTEGER"
            );
        }
    };
}
