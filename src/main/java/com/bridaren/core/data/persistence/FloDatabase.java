/*
 * Room database holding the ScoreHistory table; build opens the file named by getDatabaseName,
 * allows queries on the main thread and upgrades schema version 1 to 2 through MIGRATION_1_2.
 */
package com.bridaren.core.data.persistence;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class FloDatabase extends RoomDatabase {

    /**
     * Creates ScoreHistory with the same columns the schema check in FloDatabase_Impl expects; IF
     * NOT EXISTS lets it run harmlessly where the table already exists.
     */
    static final Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'ScoreHistory' ('ID' INTEGER PRIMARY KEY AUTOINCREMENT, 'DATE' INTEGER NOT NULL," +
                            " 'SCORE' REAL NOT NULL, 'CHART_NAME_FIELD' TEXT NOT NULL)");
        }
    };

    public static FloDatabase build(Context context)
    {
        return Room.databaseBuilder(context, FloDatabase.class, getDatabaseName())
                .allowMainThreadQueries().addMigrations(MIGRATION_1_2)
                .build();
    }

    public static String getDatabaseName() {
        return "FLODB";
    }

}
