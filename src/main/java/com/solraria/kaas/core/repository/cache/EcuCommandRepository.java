package com.solraria.kaas.core.repository.cache;

import android.os.Parcelable;

import aq.v_2;

import java.util.List;

import app.trip.Note;

/**
 * Implementations carry no state when parceled; an unparceled copy reattaches to the shared
 * database.
 */
public interface EcuCommandRepository extends Parcelable {

    void insert(Note... commands);

    void delete(Note... commands);

    v_2<List<Note>> getEcuCommands();

    void clearEcuCommands();
}
