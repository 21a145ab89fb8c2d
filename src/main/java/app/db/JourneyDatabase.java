package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.tables.JourneyComponentScoreTable;
import app.db.tables.JourneyPartsTable;
import app.db.tables.PauseTable;
import com.melvovik.core.data.table.JourneyTable;

/**
 * The SDK's journey database, whose SQLiteDatabase DiScopes.installDatabaseModules binds for the
 * journey, part and pause repositories. Each table creates and upgrades itself; the version is the
 * highest that their upgrade steps name.
 */
public class JourneyDatabase extends SQLiteOpenHelper {
    private static final int VERSION = 2350;

    public JourneyDatabase(Context context) {
        super(context, "journeys.db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        JourneyTable.createTable(db);
        JourneyPartsTable.createTable(db);
        PauseTable.createTable(db);
        JourneyComponentScoreTable.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        JourneyTable.upgradeSchema(db, oldVersion, newVersion);
        JourneyPartsTable.upgrade(db, oldVersion, newVersion);
        PauseTable.upgrade(db, oldVersion, newVersion);
        JourneyComponentScoreTable.upgrade(db, oldVersion, newVersion);
    }
}
