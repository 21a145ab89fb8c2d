/*
 * Stores the numbered file parts of each journey and their upload state in the journey_parts
 * table. Parts are added with insert, fetched either per journey or as the pending upload queue,
 * and rewritten after upload by updateUploaded. Booleans are stored as 0/1 integers and upload
 * times as epoch milliseconds, and readParts turns rows back into JourneyPart objects. The pending
 * queue joins against the journey table, so it depends on that table's id and flag columns.
 */
package app.db.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model2.JourneyPart;
import db.DbUtils;
import logging.Logger2;

public class JourneyPartsTable
{
    private static final String[] COLUMNS = new String[]
            {
                    "id", "journeyId", "partNumber", "lastPart", "fileName", "crc", "uploaded", "uploadedAt"
            };

    private static final String TAG = "JourneyPartsTable";

    /**
     * Returns -1 for a null id and otherwise the number of rows deleted, which is 0 when the
     * journey has no parts.
     */
    public static int deleteByJourneyId(SQLiteDatabase db, String journeyId)
    {
        if (journeyId == null)
        {
            Logger2.warn(TAG, "deleteByJourneyId: journeyId is null");
            return -1;
        }

        int aff = db.delete("journey_parts", "journeyId = ?", new String[]
                {
                        journeyId
                });
        return aff;
    }

    /**
     * Column indexes are looked up by name, so the cursor may list columns in any order but must
     * contain all eight. The cursor is consumed but not closed here; callers close it.
     */
    private static List<JourneyPart> readParts(Cursor cursor)
    {
        List<JourneyPart> parts = new ArrayList<>();
        int idIndex = cursor.getColumnIndex("id");
        int journeyIdIndex = cursor.getColumnIndex("journeyId");
        int partNumberIndex = cursor.getColumnIndex("partNumber");
        int lastPartIndex = cursor.getColumnIndex("lastPart");
        int fileNameIndex = cursor.getColumnIndex("fileName");
        int crcIndex = cursor.getColumnIndex("crc");
        int uploadedIndex = cursor.getColumnIndex("uploaded");
        int uploadedAtIndex = cursor.getColumnIndex("uploadedAt");

        while (cursor.moveToNext())
        {
            JourneyPart part;
            part = new JourneyPart(
                    cursor.getInt(idIndex),
                    cursor.getString(journeyIdIndex),
                    cursor.getInt(partNumberIndex),
                    cursor.getInt(lastPartIndex) == 1,
                    cursor.getString(fileNameIndex),
                    cursor.getString(crcIndex),
                    cursor.getInt(uploadedIndex) == 1,
                    cursor.isNull(uploadedAtIndex) ? null : new Date(cursor.getLong(uploadedAtIndex))
            );

            parts.add(part);
        }

        return parts;
    }

    public static List<JourneyPart> getUnuploadedParts(SQLiteDatabase db)
    {
        // Selects parts not yet uploaded whose journey has both minDistanceTravelled and
        // minSpeedReached set to 1, so parts of journeys that fail either flag, or have no journey
        // row, never enter the queue. The order is by partNumber across all journeys, so parts of
        // different journeys interleave.
        Cursor cursor = db.rawQuery(
                "SELECT jp.id, " +
                        "jp.journeyId, " +
                        "jp.partNumber, " +
                        "jp.lastPart, " +
                        "jp.fileName, " +
                        "jp.crc, " +
                        "jp.uploaded, " +
                        "jp.uploadedAt FROM " +
                        "journey_parts jp " +
                        "INNER JOIN journey j " +
                        "ON jp.journeyId = j.id " +
                        "WHERE jp.uploaded = 0 " +
                        "AND j.minDistanceTravelled = 1 " +
                        "AND j.minSpeedReached = 1 " +
                        "ORDER BY partNumber ASC;", null);

        List<JourneyPart> parts = readParts(cursor);

        cursor.close();

        return parts;
    }

    /**
     * The id is not written, so AUTOINCREMENT assigns a new one, and the three ack columns always
     * start at 0.
     */
    public static void insert(SQLiteDatabase db, JourneyPart part)
    {
        ContentValues values = new ContentValues();
        values.put("journeyId", part.getJourneyId());
        values.put("partNumber", part.getPartNumber());
        values.put("lastPart", part.isLastPart() ? 1 : 0);
        values.put("fileName", part.getFileName());
        values.put("crc", part.getCrc());
        values.put("uploaded", part.isUploaded() ? 1 : 0);
        // A null upload date is stored as NULL, which readParts maps back to null.
        values.put("uploadedAt", part.getUploadedAt() == null ? null : part.getUploadedAt().getTime());
        values.put("acked", 0);
        values.put("ackCheckedAt", 0);
        values.put("ackedAt", 0);

        db.insert("journey_parts", null, values);
    }

    /**
     * Returns null for a null id but an empty list when the journey simply has no parts, ordered
     * by ascending partNumber otherwise.
     */
    public static List<JourneyPart> getPartsForJourney(SQLiteDatabase db, String journeyId)
    {
        if (journeyId == null)
        {
            Logger2.warn(TAG, "getJourneyPartsForJourney: journeyId is null");
            return null;
        }

        Cursor cursor = db.query(
                "journey_parts",
                COLUMNS,
                "journeyId = ?",
                new String[]
                        {
                                journeyId
                        },
                null,
                null,
                "partNumber ASC");


        List<JourneyPart> parts = readParts(cursor);

        cursor.close();

        return parts;
    }

    /**
     * The update is a delete followed by an insert, so the row comes back under a new
     * autoincrement id and with its ack columns reset to 0, while the other fields are taken from
     * the passed part.
     */
    public static void updateUploaded(SQLiteDatabase db, JourneyPart part)
    {
        if (part == null)
        {
            Logger2.warn(TAG, "updateUploaded: journeyPart is null");
            return;
        }

        deleteById(db, part.getId());
        insert(db, part);
    }

    public static int deleteById(SQLiteDatabase db, int id)
    {
        return db.delete("journey_parts", "id = ?", new String[]{id + ""});
    }

    public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    /**
     * The comparison partNumber = N evaluates to 1 or 0 in SQLite, so one statement marks the
     * matching part as last and clears the flag on every other part of the journey. For example,
     * with parts 1, 2 and 3 and partNumber 3, lastPart becomes 0, 0 and 1.
     */
    public static void updateLastPart(SQLiteDatabase db, String journeyId, int partNumber)
    {
        String query =
                "UPDATE journey_parts" +
                        " SET lastPart" +
                        "=(partNumber" +
                        "=" + partNumber +
                        ") WHERE journeyId" +
                        "=?";

        db.execSQL(query, new Object[]{journeyId});
    }

    public static void dropTable(SQLiteDatabase db)
    {
        DbUtils.dropTable(db, "journey_parts");
    }

    public static void createTable(SQLiteDatabase db)
    {
        // uploadedAt, ackCheckedAt and ackedAt hold epoch milliseconds in DATETIME-declared
        // columns, and only uploadedAt is read back by this class.
        db.execSQL(
                "CREATE TABLE journey_parts (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "journeyId TEXT NOT NULL, " +
                        "partNumber INT NOT NULL, " +
                        "lastPart INT NOT NULL, " +
                        "fileName TEXT NOT NULL, " +
                        "crc TEXT NOT NULL, " +
                        "uploaded INT NOT NULL, " +
                        "uploadedAt DATETIME, " +
                        "acked INT NOT NULL, " +
                        "ackCheckedAt DATETIME, " +
                        "ackedAt DATETIME);");
    }
}
