/*
 * Defines the SQLite schema for FAQ entries, each tied to a category through categoryId and placed
 * by orderId, with static helpers that create the table, drop it through the shared utility, and
 * keep it unchanged on upgrade.
 */
package app.db.tables;

import android.database.sqlite.SQLiteDatabase;

import db.DbUtils;

/**
 * Handles the FAQ table
 */

public class FaqsTable
{
    private static final String[] COLUMNS = new String[]{
            "ID",
            "categoryId",
            "orderId",
            "question",
            "answer"
    };


    public static void dropTable(SQLiteDatabase db)
    {
        DbUtils.dropTable(db, "faqs");
    }

    /**
     * The body is empty, so every version pair leaves the faqs schema untouched.
     */
    public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        /*
        Do nothing
         */
    }

    public static void createTable(SQLiteDatabase db)
    {
        // Every column is NOT NULL, so an insert must give categoryId, orderId, question and
        // answer; ID aliases the rowid as an INTEGER PRIMARY KEY.
        db.execSQL(
                "CREATE TABLE faqs " +
                        "(" +
                        "ID INTEGER PRIMARY KEY NOT NULL, " +
                        "categoryId INTEGER NOT NULL, " +
                        "orderId INTEGER NOT NULL, " +
                        "question TEXT NOT NULL, " +
                        "answer TEXT NOT NULL" +
                        ");"
        );
    }
}
