// Stand-in for ActiveAndroid, which Maven Central does not serve: opens the app's SQLite database
// and runs transactions on it. Tables are created the first time their Model class is used.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ActiveAndroid {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = ConcurrentHashMap.newKeySet();

    private ActiveAndroid() {
    }

    public static void initialize(Context context) {
        initialize(context, false);
    }

    public static synchronized void initialize(Context context, boolean loggingEnabled) {
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
            created.clear();
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            throw new IllegalStateException("ActiveAndroid is not initialized");
        }
        return database;
    }

    // Not synchronized: a thread holding the database in a transaction may ask for a table while
    // another waits for the database here. The statement is IF NOT EXISTS, so two threads may both run it.
    static TableInfo table(Class<? extends Model> type) {
        TableInfo info = TableInfo.of(type);
        if (!created.contains(type)) {
            getDatabase().execSQL(info.createSql());
            created.add(type);
        }
        return info;
    }

    public static String tableName(Class<? extends Model> type) {
        return table(type).name;
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }
}
