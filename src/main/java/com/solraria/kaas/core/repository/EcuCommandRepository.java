/*
 * Parcelable contract for checking availability, fetching all notes, sending label pairs as
 * commands, and resetting.
 */
package com.solraria.kaas.core.repository;

import android.os.Parcelable;

import io.reactivex.Single;

import app.trip.Note;

import schedule.LabelPair;

import java.util.List;

public interface EcuCommandRepository extends Parcelable {

    Single<Boolean> isAvailable();

    Single<List<Note>> getAll();

    Single<Boolean> sendCommands(List<LabelPair> ecuMessageList);

    void reset();
}
