/*
 * Caches named component scores per journey in SQLite, one row per score name. Server summaries
 * flow through saveSummaries, which replaces each journey's rows by deleting and then inserting
 * them. getScores reads them back as a name-to-value map. The table is created on a fresh install
 * or by upgrade when the stored version is below 2100.
 */
package app.db.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorio.api.v3.definition.data.Score;
import com.drarorio.api.v3.definition.data.ScoreComponentResponse;
import com.drarorio.api.v3.definition.services.ExtendedJourneySummaries;
import com.drarorio.api.v3.definition.services.ExtendedJourneySummary;

import java.util.HashMap;
import java.util.Map;

import db.DbUtils;

public class JourneyComponentScoreTable
{
    /**
     * A null container or null summary list does nothing. For each summary the journey key is the
     * summary's clientId, and that journey's rows are replaced only when both the key and the
     * score components are present.
     */
    public static void saveSummaries(SQLiteDatabase db, ExtendedJourneySummaries summaries)
    {
        if(summaries != null)
        {
            if(summaries.getSummaries() != null)
            {
                for(ExtendedJourneySummary ejs : summaries.getSummaries())
                {
                    String journeyId = null;
                    if (ejs.getJourneySummary() != null)
                    {
                        journeyId = ejs.getJourneySummary().clientId;
                    }

                    ScoreComponentResponse scoreComps = ejs.getScoreComponents();

                    if (journeyId != null && scoreComps != null)
                    {
                        // Deleting first makes the save a full replacement, so score names dropped
                        // by the server disappear instead of lingering beside the new ones.
                        deleteByJourneyId(db, journeyId);
                        insertScores(db, journeyId, scoreComps.getScores());
                    }
                }
            }
        }
    }

    /**
     * A null score map returns before any insert. Because the delete has already run, the journey
     * is then left with no rows.
     */
    private static void insertScores(SQLiteDatabase db, String journeyId, Map<String, Score> journeyScores)
    {
        if (journeyScores == null)
        {
            return;
        }

        for (Map.Entry<String, Score> entry : journeyScores.entrySet())
        {
            ContentValues cvs = new ContentValues();
            cvs.put("journey_id", journeyId);
            // Each row of one save gets its own current time in milliseconds, so rows written in
            // one call can differ slightly in last_change.
            cvs.put("last_change", System.currentTimeMillis());
            cvs.put("score_name", entry.getKey());
            cvs.put("score_value", entry.getValue().getValue());
            insert(db, cvs);
        }
    }

    /**
     * Returns an empty map, never null, when the journey has no rows.
     */
    public static Map<String, Double> getScores(SQLiteDatabase db, String journeyId)
    {
        Map<String, Double> out = new HashMap<>();

        Cursor cursor = db.query("journey_component_score_table",
                new String[]{"score_name", "score_value"},
                "journey_id = ?", new String[]
                        {
                                journeyId
                        },
                null, null, null);


        while (cursor.moveToNext())
        {
            // If two rows share a score_name, the later row the cursor yields overwrites the
            // earlier one in the map.
            out.put(cursor.getString(0), cursor.getDouble(1));
        }

        cursor.close();

        return out;
    }

    public static void dropTable(SQLiteDatabase db)
    {
        DbUtils.dropTable(db, "journey_component_score_table");
    }

    /**
     * The check is a threshold on the old version, so an upgrade from 2000 creates the table while
     * one from 2100 or later leaves it alone.
     */
    public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        if (oldVersion < 2100)
        {
            createTable(db);
        }
    }

    /**
     * Inserts without deleting, so callers that bypass saveSummaries can leave duplicate score
     * names for one journey.
     */
    public static void insert(SQLiteDatabase db, ContentValues values)
    {
        db.insert("journey_component_score_table", null, values);
    }

    private static void deleteByJourneyId(SQLiteDatabase db, String journeyId)
    {
        db.delete("journey_component_score_table", "journey_id = ?", new String[]
                {
                        journeyId
                });
    }

    public static void createTable(SQLiteDatabase db)
    {
        db.execSQL(
                "CREATE TABLE journey_component_score_table (" +
                        "journey_id TEXT NOT NULL, " +
                        "last_change LONG NOT NULL, " +
                        "score_name TEXT NOT NULL, " +
                        "score_value DOUBLE NOT NULL" +
                        ");");
    }
}
