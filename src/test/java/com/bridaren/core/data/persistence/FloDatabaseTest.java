/*
 * Creates an empty SQLite file at FloDatabase's path with its user version set to 1, then opens it
 * through FloDatabase.build so that Room must migrate it to version 2 before use. A row is
 * inserted into ScoreHistory and counted. clearAllTables then runs on a separate thread, and the
 * table is expected to be empty afterwards.
 */
package com.bridaren.core.data.persistence;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The SDK's Room database: a version-1 file is migrated to the schema that Room validates, and
 * clearing the tables empties ScoreHistory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloDatabaseTest {

    /**
     * COUNT(*) always returns exactly one row, so moveToFirst finds it even when the table is
     * empty.
     */
    private static long count(SupportSQLiteDatabase db) {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM ScoreHistory")) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void versionOneFileIsMigratedAndClearedTablesAreEmpty() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(FloDatabase.getDatabaseName()), null);
        // Setting the user version to 1 is what makes Room treat the file as the old schema.
        old.setVersion(1);
        old.close();

        FloDatabase database = FloDatabase.build(context);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Opening the writable database is what runs the migration, so the version read here shows
        // whether it reached 2.
        assertEquals(2, db.getVersion());
        db.execSQL("INSERT INTO ScoreHistory (DATE, SCORE, CHART_NAME_FIELD) VALUES (?, ?, ?)", new Object[]{1L, 87.5, "overall"});
        assertEquals(1, count(db));

        // Room refuses clearAllTables on the main thread, so it runs on a worker that is joined
        // before the count is read.
        Thread worker = new Thread(database::clearAllTables);
        worker.start();
        worker.join();

        assertEquals(0, count(db));
        database.close();
    }
}
