/*
 * Base type holding fixed start and end ints; each subclass supplies handle to act on a
 * SupportSQLiteDatabase.
 */
package app.base;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class ActionHandler {

    public final int start;
    public final int end;

    public ActionHandler(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void handle(SupportSQLiteDatabase outcome);
}
