/*
 * Persists pause records in the PauseRecord table and merges server copies into them. Local pauses
 * are inserted by save and changed by update, and the PauseDirtySyncedType column marks them dirty
 * or synced, so getDirtyPauses finds what still needs sending and markSynced records the server id
 * afterwards. updateFromServer first updates rows whose server_id matches an incoming pause, then
 * inserts the rest, and relies on a unique index on server_id to reject duplicates. Conversion to
 * and from PauseSettings goes through toValues, toServerValues, toUpdateValues and readPauses,
 * each writing a different subset of columns. upgrade adds columns and the index step by step
 * according to the old version.
 */
package app.db.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.common.DownloadTrigger;
import com.common.SyncMode;
import com.drarorio.api.v3.definition.services.Pause;

import java.util.ArrayList;
import java.util.List;

import app.model4.PauseSettings;
import db.DbUtils;
import diagnostics.LogFacade;
import logging.Logger2;
import pause.PauseRecord;

public class PauseTable
{
    private static final String TAG="PauseTable";

    /**
     * Query projection for readPauses, which looks columns up by name and therefore needs every
     * name listed here.
     */
    private static final String[] COLUMNS = new String[]
            {
                    "PauseId", "server_id", "DeviceId", "PauseDirtySyncedType",
                    "PauseActionType", "PauseAutoManualType", "StartTime", "DurationStartTime",
                    "EndTime", "StartBatteryStatus", "EndBatteryStatus",
                    "StartBatteryStatusTH", "EndBatteryStatusTH", "pause_end_cause"

            };

    /**
     * Builds the values for a brand-new local row. PauseId and server_id are left out, so the
     * database assigns the id and server_id starts NULL. A null input is logged and yields null.
     */
    private static ContentValues toValues(PauseSettings pause)
    {
        if (pause == null)
        {
            LogFacade.logException(new NullPointerException("Pause is null!"));
            return null;
        }

        // PauseSettings getters map to columns by position: getName to DeviceId, getRetries to
        // PauseActionType, getPauseState to PauseAutoManualType, getDuration to DurationStartTime,
        // getPeakLevel and getAvgLevel to the battery status columns, getMaxScore and getMinScore
        // to the TH columns.
        String deviceId = pause.getName();
        int pauseDirtySyncedType = (pause.isEnabled() ? SyncMode.SYNCED : SyncMode.DIRTY).getTypeId();
        int pauseActionType = pause.getRetries();
        int pauseAutoManualType = pause.getPauseState();
        Long startTime = pause.getStartTime();
        Long durationStartTime = pause.getDuration();
        Long endTime = pause.getEndTime();
        Double startBatteryStatus = pause.getPeakLevel();
        Double endBatteryStatus = pause.getAvgLevel();
        Double startBatteryStatusTh = pause.getMaxScore();
        Double endBatteryStatusTh = pause.getMinScore();

        ContentValues cvs = new ContentValues(11);
        cvs.put("DeviceId", deviceId);
        cvs.put("PauseDirtySyncedType", pauseDirtySyncedType);
        cvs.put("PauseActionType", pauseActionType);
        cvs.put("PauseAutoManualType", pauseAutoManualType);
        cvs.put("StartTime", startTime);
        cvs.put("DurationStartTime", durationStartTime);
        cvs.put("EndTime", endTime);
        cvs.put("StartBatteryStatus", startBatteryStatus);
        cvs.put("EndBatteryStatus", endBatteryStatus);
        cvs.put("StartBatteryStatusTH", startBatteryStatusTh);
        cvs.put("EndBatteryStatusTH", endBatteryStatusTh);
        cvs.put("pause_end_cause", pause.getToken().getCode());

        return cvs;
    }

    public static void dropTable(SQLiteDatabase db)
    {
        DbUtils.dropTable(db, "PauseRecord");
    }

    /**
     * Turns every remaining cursor row into a PauseSettings through PauseRecord.createRecord. The
     * cursor is consumed but not closed here; callers close it.
     */
    private static List<PauseSettings> readPauses(Cursor cursor)
    {
        List<PauseSettings> pauses = new ArrayList<>();
        int pauseIdIndex = cursor.getColumnIndex("PauseId");
        int serverIdIndex = cursor.getColumnIndex("server_id");
        int deviceIdIndex = cursor.getColumnIndex("DeviceId");
        int pauseDirtySyncedTypeIndex = cursor.getColumnIndex("PauseDirtySyncedType");
        int pauseActionTypeIndex = cursor.getColumnIndex("PauseActionType");
        int pauseAutoManualTypeIndex = cursor.getColumnIndex("PauseAutoManualType");
        int startTimeIndex = cursor.getColumnIndex("StartTime");
        int durationStartTimeIndex = cursor.getColumnIndex("DurationStartTime");
        int endTimeIndex = cursor.getColumnIndex("EndTime");
        int startBatteryStatusIndex = cursor.getColumnIndex("StartBatteryStatus");
        int endBatteryStatusIndex = cursor.getColumnIndex("EndBatteryStatus");
        int startBatteryStatusThIndex = cursor.getColumnIndex("StartBatteryStatusTH");
        int endBatteryStatusThIndex = cursor.getColumnIndex("EndBatteryStatusTH");
        int pauseEndCauseIndex = cursor.getColumnIndex("pause_end_cause");

        PauseSettings pause;
        while (cursor.moveToNext())
        {
            int pauseId = cursor.getInt(pauseIdIndex);
            String deviceId;
            // DeviceId and server_id are checked for NULL so an absent value stays null instead of
            // being read as a string.
            if (cursor.isNull(deviceIdIndex)) {
                deviceId = null;
            }
            else
            {
                deviceId = cursor.getString(deviceIdIndex);
            }

            String serverId;
            if (cursor.isNull(serverIdIndex)) {
                serverId = null;
            }
            else
            {
                serverId = cursor.getString(serverIdIndex);
            }

            // Only the SYNCED type id gives true; the DIRTY id or any other stored value gives
            // false.
            boolean isSynced = cursor.getInt(pauseDirtySyncedTypeIndex) == SyncMode.SYNCED.getTypeId();
            int pauseActionType = cursor.getInt(pauseActionTypeIndex);
            int pauseAutoManualType = cursor.getInt(pauseAutoManualTypeIndex);
            long startTime = cursor.getLong(startTimeIndex);



            long durationStartTime = cursor.getLong(durationStartTimeIndex);
            long endTime = cursor.getLong(endTimeIndex);
            double startBatteryStatus = cursor.getDouble(startBatteryStatusIndex);
            double endBatteryStatus = cursor.getDouble(endBatteryStatusIndex);
            double startBatteryStatusTht = cursor.getDouble(startBatteryStatusThIndex);
            double endBatteryStatusTh = cursor.getDouble(endBatteryStatusThIndex);

            pause = PauseRecord.createRecord(
                    serverId,
                    pauseId,
                    deviceId,
                    isSynced,
                    pauseActionType,
                    pauseAutoManualType,
                    startTime,
                    durationStartTime,
                    endTime,
                    startBatteryStatus,
                    endBatteryStatus,
                    startBatteryStatusTht,
                    endBatteryStatusTh,
                    DownloadTrigger.fromCode(cursor.getInt(pauseEndCauseIndex))
            );

            pauses.add(pause);
        }

        return pauses;
    }

    /**
     * A pause counts as open when its EndTime is exactly 0; a row whose EndTime is NULL does not
     * match. Rows are sorted by StartTime descending, so the newest open pause of the given type
     * is returned.
     */
    public static PauseSettings getOpenPause(SQLiteDatabase db, int autoManualType)
    {
        Cursor cursor = db.query(
                "PauseRecord",
                COLUMNS,
                "PauseAutoManualType = ? AND EndTime = 0",
                new String[] { autoManualType + "" },
                null,
                null,
                "StartTime DESC",
                null);

        List<PauseSettings> pauses = readPauses(cursor);

        cursor.close();

        // No open pause gives null. With more than one, the inconsistency is logged and the newest
        // is still returned.
        if (pauses.size() == 0)
        {
            return null;
        }
        else if (pauses.size() > 1)
        {
            Log.e(TAG, "Database inconsistent: More than one un-paused summary!!");
        }

        return pauses.get(0);
    }

    /**
     * Both ALTERs share one try, so if the first fails because the column already exists the
     * second is skipped as well; the error is only logged.
     */
    private static void addBatteryThColumns(SQLiteDatabase db)
    {
        try
        {
            db.execSQL("ALTER TABLE PauseRecord ADD StartBatteryStatusTH DOUBLE;");
            db.execSQL("ALTER TABLE PauseRecord ADD EndBatteryStatusTH DOUBLE;");
        }
        catch (Exception e)
        {
            LogFacade.logException(e);
        }
    }

    /**
     * Each step runs when oldVersion is at or below its threshold, so the steps add up: an upgrade
     * from 1100 adds server_id, the unique index and pause_end_cause, but skips the battery
     * columns.
     */
    public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        try 
        {
            // The table is ensured first because every later step alters or indexes PauseRecord.
            // When the existence check throws, the code creates the table anyway.
            if (!DbUtils.tableExists(db, "PauseRecord"))
            {
                Logger2.warn(TAG, "Error: Table PauseRecord is not present!");

                /* Create the table if it's missing */
                createTable(db);
            }
        } 
        catch(Exception e)
        {
            Logger2.warn(TAG, "Failure to check table, falling back to creating table");
            createTable(db);
        }

        // A table just created above already has these columns, so the ALTERs fail; each step
        // catches its own exception, so that failure is only logged and later steps still run.
        if (oldVersion <= 1000)
        {
            addBatteryThColumns(db);
        }

        if (oldVersion <= 1100)
        {
            addServerIdColumn(db);
        }

        if (oldVersion <= 1200)
        {
            try
            {
                // SQLite treats NULLs as distinct in a UNIQUE index, so any number of local pauses
                // without a server_id can coexist while two rows can never share one.
                db.execSQL("CREATE UNIQUE INDEX duplicate_server_pause ON PauseRecord (server_id)");
            }
            catch (Exception e)
            {
                Logger2.warn(TAG, "Could not create duplicate_server_pause index!");
                LogFacade.logException(e);
            }
        }

        if (oldVersion <= 1300)
        {
            execSafely(db, "ALTER TABLE PauseRecord ADD pause_end_cause INTEGER DEFAULT 0;");
        }
    }

    /**
     * Runs a statement and logs any failure with the statement text instead of rethrowing it, so
     * callers continue regardless.
     */
    private static void execSafely(SQLiteDatabase db, String query)
    {
        try
        {
            db.execSQL(query);
        }
        catch (Exception e)
        {
            Logger2.error(TAG, "Could not " + query, e);
        }
    }

    /**
     * A null list is logged and ignored. The list passed in is modified in place: pauses already
     * present and updated locally are removed from it before the remaining ones are inserted.
     */
    public static void updateFromServer(SQLiteDatabase writableDatabase, List<Pause> pauses)
    {
        if (pauses == null)
        {
            Logger2.warn(TAG, "updateFromServer: pause records are null");
            return;
        }

        // This runs before the transaction starts, so the updates of existing rows are not part of
        // the insert transaction.
        pauses.removeAll(updateExisting(writableDatabase, pauses));

        writableDatabase.beginTransaction();

        for (Pause pause : pauses)
        {
            PauseSettings p = PauseRecord.fromPause(pause);
            ContentValues cvs = toServerValues(p);
            try
            {
                // CONFLICT_ABORT makes a duplicate server_id throw instead of replacing the stored
                // row. This is how pauses that exist locally but were skipped by updateExisting,
                // such as those with a zero end time on the server, are left as stored.
                writableDatabase.insertWithOnConflict("PauseRecord", null, cvs, SQLiteDatabase.CONFLICT_ABORT);
            }
            catch (Exception e)
            {
                // Only a SQLiteConstraintException whose message contains the UNIQUE text is
                // treated as an expected duplicate and skipped silently; any other failure is
                // logged, and the loop continues in both cases.
                boolean typeOK = e instanceof SQLiteConstraintException;
                boolean allOK = typeOK && e.getMessage() != null
                        && e.getMessage().contains("UNIQUE constraint failed");
                if (!allOK)
                {
                    Log.e(TAG, "Non-unique constraint failure when updating pause from server", e);
                }
            }
        }

        // Every insert failure is caught inside the loop, so the transaction is always marked
        // successful and the inserts that did succeed are committed.
        writableDatabase.setTransactionSuccessful();
        writableDatabase.endTransaction();
    }

    /**
     * Inserts a new pause record
     */
    public static void save(SQLiteDatabase db, PauseSettings pause)
    {
        if (pause == null)
        {
            Logger2.warn(TAG, "save: pause record is null");
            return;
        }

        // The row gets a new autoincrement PauseId, and server_id stays NULL until markSynced or
        // update writes one.
        ContentValues values = toValues(pause);

        db.insert("PauseRecord", null, values);
    }

    /**
     * Builds the values for a pause that came from the server, including server_id from getLabel.
     * DurationStartTime and the two TH columns are not written, so an update keeps their stored
     * values and an insert leaves them NULL.
     */
    private static ContentValues toServerValues(PauseSettings pause)
    {
        if (pause == null)
        {
            LogFacade.logException(new NullPointerException("Pause is null!"));
            return null;
        }

        ContentValues cvs = new ContentValues(10);

        // A type of -1 leaves PauseId out, so the database assigns one on insert and an update
        // does not change the existing key.
        if (pause.getType() != -1)
        {
            cvs.put("PauseId", pause.getType());

        }


        cvs.put("PauseDirtySyncedType", (pause.isEnabled() ? SyncMode.SYNCED : SyncMode.DIRTY).getTypeId());
        cvs.put("DeviceId", pause.getName());
        cvs.put("PauseActionType", pause.getRetries());
        cvs.put("PauseAutoManualType", pause.getPauseState());
        cvs.put("StartTime", pause.getStartTime());
        cvs.put("EndTime", pause.getEndTime());
        cvs.put("StartBatteryStatus", pause.getPeakLevel());
        cvs.put("EndBatteryStatus", pause.getAvgLevel());
        cvs.put("server_id", pause.getLabel());
        cvs.put("pause_end_cause", pause.getToken().getCode());

        return cvs;
    }

    /**
     * Returns the incoming pauses that matched a stored server_id and were rewritten. Matches
     * whose server copy has an EndTime of 0 are not included, so updateFromServer tries to insert
     * them again.
     */
    private static List<Pause> updateExisting(SQLiteDatabase writableDatabase, List<Pause> pauses)
    {
        /* Check which pauses already exist locally */
        List<String> ids = new ArrayList<>(pauses.size());
        for (Pause pause : pauses)
        {
            ids.add(pause.getPauseId());
        }

        List<Pause> updated = new ArrayList<>();

        // Ids are bound in batches of at most 999 parameters, SQLite's traditional limit on bound
        // variables. For example, 2500 ids are queried as 999, 999 and 502. The ids list is
        // emptied as batches are built, which ends the loop.
        while (ids.size() > 0) {
            int count = Math.min(ids.size(), 999);
            String[] questionMarks = new String[count];

            /* Get the questions marks for the query */
            String qMarks = "";
            // Each id taken from the front of the list gets one placeholder, giving for three ids
            // the text "?, ?, ?".
            for (int i = 0; i < questionMarks.length && ids.size() != 0; i++)
            {
                questionMarks[i] = ids.remove(0);

                if (qMarks.length() == 0)
                {
                    qMarks = qMarks + "?";
                }
                else
                {
                    qMarks = qMarks + ", ?";
                }
            }

            /* Select the server id and end time of the existing pauses */
            Cursor cursor = writableDatabase.query(
                    "PauseRecord",
                    new String[] { "server_id", "EndTime" },
                    "server_id IN (" + qMarks + ")",
                    questionMarks,
                    null,
                    null,
                    null);
            while (cursor.moveToNext()) {
                String serverId = cursor.getString(0);
                long existingEndTime = cursor.getLong(1);

                /* Find the pause with the server id */
                Pause pause = null;
                // The stored server_id is matched against the incoming ids without regard to case,
                // and the first match wins.
                for (Pause p : pauses) {
                    if (p.getPauseId().equalsIgnoreCase(serverId)) {
                        pause = p;
                        break;
                    }
                }

                /* Update the pause */
                if (pause == null)
                {
                    continue;
                }

                if (pause.getEndTime() == 0)
                {
                    /* Skip pauses that have not ended yet */
                    continue;
                }

                PauseSettings p = PauseRecord.fromPause(pause);
                /* If the stored pause had no end time and the server now has one,
                mark the pause as ended by download */
                if (existingEndTime == 0 && pause.getEndTime() != 0)
                {
                    p.setToken(DownloadTrigger.DOWNLOAD);
                }

                ContentValues values = toServerValues(p);

                // The row is located by server_id, not PauseId, and the values written include
                // PauseId only when the pause's type is not -1.
                writableDatabase.update(
                        "PauseRecord",
                        values,
                        "server_id = ?",
                        new String[] { serverId });
                updated.add(pause);
            }
            cursor.close();
        }

        return  updated;
    }

    /**
     * If the column already exists the ALTER throws, and the exception is only logged.
     */
    private static void addServerIdColumn(SQLiteDatabase db)
    {
        try
        {
            db.execSQL("ALTER TABLE PauseRecord ADD server_id TEXT;");
        }
        catch (Exception e)
        {
            LogFacade.logException(e);
        }
    }

    /**
     * Updates the row whose PauseId equals getType, changing only the fields toUpdateValues
     * provides. If no row has that id, nothing is changed.
     */
    public static void update(SQLiteDatabase writableDatabase, PauseSettings pause)
    {
        if (pause == null)
        {
            Logger2.warn(TAG, "save: pause record is null");
            return;
        }

        ContentValues values = toUpdateValues(pause);

        writableDatabase.update(
                "PauseRecord",
                values,
                "PauseId = ?",
                new String[] { pause.getType() + "" });
    }

    /**
     * The empty selection adds no WHERE clause, so every row is counted; 0 is returned if the
     * cursor yields no row.
     */
    public static int getCount(SQLiteDatabase db)
    {
        Logger2.debug(TAG, "get pause count");
        Cursor cursor = db.query("PauseRecord",
                new String[] { "COUNT(*)" },
                "",
                null,
                null,
                null,
                null);

        int count = 0;
        if (cursor.moveToNext())
        {
            count = cursor.getInt(0);
        }

        cursor.close();
        Logger2.debug(TAG, "get pause count");

        return count;
    }

    public static long getLastSyncTime(SQLiteDatabase writableDatabase)
    {
        return 0;
    }

    /**
     * Writes the server id and sync flag to the row keyed by getType, and returns the number of
     * rows changed, which is 0 when no row has that PauseId.
     */
    public static long markSynced(SQLiteDatabase writableDatabase, PauseSettings pause)
    {
        ContentValues values = new ContentValues(2);
        values.put("server_id", pause.getLabel());
        values.put("PauseDirtySyncedType", (pause.isEnabled() ? SyncMode.SYNCED : SyncMode.DIRTY).getTypeId());

        return writableDatabase.update(
                "PauseRecord",
                values,
                "PauseId = ?",
                new String[]{pause.getType() + ""});
    }

    /**
     * Covers only the fields that change while a pause goes on or ends, so StartTime,
     * DurationStartTime, DeviceId, StartBatteryStatus and the TH columns keep their stored values.
     */
    private static ContentValues toUpdateValues(PauseSettings pause)
    {
        if (pause == null)
        {
            LogFacade.logException(new NullPointerException("Pause is null!"));
            return null;
        }

        int pauseDirtySyncedType = (pause.isEnabled() ? SyncMode.SYNCED : SyncMode.DIRTY).getTypeId();
        int pauseActionType = pause.getRetries();
        int pauseAutoManualType = pause.getPauseState();
        Long endTime = pause.getEndTime();
        Double endBatteryStatus = pause.getAvgLevel();

        ContentValues cvs = new ContentValues(6);
        cvs.put("PauseDirtySyncedType", pauseDirtySyncedType);
        cvs.put("PauseActionType", pauseActionType);
        cvs.put("PauseAutoManualType", pauseAutoManualType);
        cvs.put("EndTime", endTime);
        cvs.put("EndBatteryStatus", endBatteryStatus);
        cvs.put("pause_end_cause", pause.getToken().getCode());
        // A null label leaves server_id out, so an update never clears a server id that has
        // already been stored.
        if (pause.getLabel() != null)
        {
            cvs.put("server_id", pause.getLabel());
        }

        return cvs;
    }

    /**
     * Returns every row whose flag equals the DIRTY type id, in no specified order, as an empty
     * list when none match.
     */
    public static List<PauseSettings> getDirtyPauses(SQLiteDatabase db)
    {
        Cursor cursor = db.query(
                "PauseRecord",
                COLUMNS,
                "PauseDirtySyncedType = ?",
                new String[] { SyncMode.DIRTY.getTypeId() + "" },
                null,
                null,
                null);

        List<PauseSettings> pauses = readPauses(cursor);

        cursor.close();

        return pauses;
    }


    /**
     * Table and index creation are in separate try blocks, so the index is still attempted when
     * the table already exists. Failures are logged and never thrown to the caller.
     */
    public static void createTable(SQLiteDatabase db)
    {
        try
        {
            db.execSQL(
                    "CREATE TABLE PauseRecord (" +
                            "PauseId INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "server_id TEXT," +
                            "DeviceId TEXT," +
                            "PauseDirtySyncedType INT NOT NULL," +
                            "PauseActionType INT NOT NULL," +
                            "PauseAutoManualType INT NOT NULL," +
                            "StartTime LONG NOT NULL," +
                            "DurationStartTime LONG," +
                            "EndTime LONG," +
                            "StartBatteryStatus DOUBLE," +
                            "EndBatteryStatus DOUBLE," +
                            "StartBatteryStatusTH DOUBLE," +
                            "EndBatteryStatusTH DOUBLE," +
                            "pause_end_cause INTEGER DEFAULT 0" +
                        ")");
        }
        catch (Exception e)
        {
            Logger2.error(TAG, "Could not create table PauseRecord!", e);
            LogFacade.logException(e);
        }
        try
        {
            // Same index as the 1200 upgrade step; on a fresh table it exists from the start, so
            // updateFromServer's duplicate rejection works without any upgrade.
            db.execSQL("CREATE UNIQUE INDEX duplicate_server_pause ON PauseRecord (server_id)");
        }
        catch (Exception e)
        {
            Logger2.error(TAG, "Could not create duplicate_server_pause index!", e);
            LogFacade.logException(e);
        }
    }

}
