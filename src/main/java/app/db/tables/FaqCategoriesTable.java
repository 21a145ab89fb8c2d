/*
 * Defines the SQLite schema for FAQ categories, with static helpers that create the table, drop it
 * through the shared utility, and leave it unchanged on upgrade.
 */
package app.db.tables;

import android.database.sqlite.SQLiteDatabase;

import db.DbUtils;

/**
 * Handles the FAQ Categories table
 */

public class FaqCategoriesTable
{

    private static final String[] COLUMNS = new String[]{
            "ID",
            "orderId",
            "name"
    };

    public static void dropTable(SQLiteDatabase db)
    {
        DbUtils.dropTable(db, "faq_categories");
    }

    public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }

    public static void createTable(SQLiteDatabase db)
    {
        // ID is an INTEGER PRIMARY KEY, so it aliases the SQLite rowid, and all three columns
        // reject NULL, so inserts must supply orderId and name.
        db.execSQL("CREATE TABLE faq_categories " +
                "(" +
                "ID INTEGER PRIMARY KEY NOT NULL, " +
                "orderId INTEGER NOT NULL, " +
                "name TEXT NOT NULL" +
                ");");
    }
}
