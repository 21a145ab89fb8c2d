/*
 * Declares cache operations on Note commands (insert, delete, a one-shot read and a clear) for a
 * Parcelable repository.
 */
package com.solraria.kaas.core.repository.cache;

import android.os.Parcelable;

import io.reactivex.Single;

import java.util.List;

import app.trip.Note;

public interface EcuCommandRepository extends Parcelable {

    void insert(Note... commands);

    void delete(Note... commands);

    Single<List<Note>> getEcuCommands();

    void clearEcuCommands();
}
