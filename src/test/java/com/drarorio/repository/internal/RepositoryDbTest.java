/*
 * Creates a version-1 RepoDB file by hand with raw SQLite, then opens it through
 * RepositoryDb.DatabaseProvider so that Room runs its migrations. The test then checks the
 * resulting version, an old row and a uniqueness rule on Pauses, and closes the database through
 * the provider at the end.
 */
package com.drarorio.repository.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The repositories' Room database: a version-1 file passes through both migrations to the schema
 * that Room validates, keeps its rows, and gets the pauses' unique server id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryDbTest {

    @Test
    public void versionOneFileIsMigratedToVersionThree() {
        Context context = RuntimeEnvironment.getApplication();
        // The file name must be the one DatabaseProvider opens, or Room would create a new
        // database and the Trips row would be missing.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("RepoDB"), null);
        old.execSQL("CREATE TABLE `FaqCategories` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `FaqEntries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL)");
        old.execSQL("INSERT INTO FaqCategories (id, name) VALUES (7, 'Trips')");
        // Room compares the file's user_version with its own version to choose which migrations to
        // run; the file is closed so the provider can open it.
        old.setVersion(1);
        old.close();

        RepositoryDb database = RepositoryDb.DatabaseProvider.getDatabase(context);
        // Room opens the file, and so runs the migrations, on this first getWritableDatabase call,
        // not when getDatabase returns.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();

        assertEquals(3, db.getVersion());
        try (Cursor cursor = db.query("SELECT name FROM FaqCategories WHERE id = 7")) {
            cursor.moveToFirst();
            assertEquals("Trips", cursor.getString(0));
        }
        // The second insert with the same server_id must throw SQLiteConstraintException, which
        // shows the migrated Pauses table enforces uniqueness on that column.
        String pause = "INSERT INTO Pauses (type, action_type, synced, start_date, start_battery_level, start_battery_threshold, end_battery_threshold, server_id) VALUES (1, 1, 0, 1000, 0.5, 0.2, 0.3, ?)";
        db.execSQL(pause, new Object[]{"pause-1"});
        assertThrows(SQLiteConstraintException.class, () -> db.execSQL(pause, new Object[]{"pause-1"}));
        RepositoryDb.DatabaseProvider.closeDatabase();
    }
}
