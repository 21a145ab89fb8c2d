/*
 * Builds a DatabaseStore for the Toothpick injector by taking an SQLiteDatabase from the scope it
 * is given and constructing a new store with it on each createInstance call. Every annotation
 * query answers false.
 */
package com.data;

import android.database.sqlite.SQLiteDatabase;

import toothpick.Factory;
import toothpick.Scope;

public final class DatabaseStore__Factory implements Factory<DatabaseStore> {
    @Override
    public DatabaseStore createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SQLiteDatabase sqLiteDatabase = targetScope.getInstance(SQLiteDatabase.class);
        return new DatabaseStore(sqLiteDatabase);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returning the scope unchanged means the SQLiteDatabase is resolved from the scope the
        // request arrived in.
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }
}
