/*
 * Adds the TortaNor table so that a database stored at version 1 can be opened by code expecting
 * version 2.
 */
package com.drarorio.repository.internal;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Moves a version 1 database to version 2 by adding the TortaNor table.
 */
class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // This statement must stay identical to the TortaNor create in RepositoryDb_Impl, or
        // schema validation rejects the migrated database.
        database.execSQL("CREATE TABLE IF NOT EXISTS `TortaNor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `version` INTEGER NOT NULL, `identifier` TEXT NOT NULL, `secret` TEXT NOT NULL, `onPlatform` INTEGER NOT NULL)");
    }
}
