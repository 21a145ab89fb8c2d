package com.solraria.kaas.core.repository;

import android.os.Parcelable;

import aq.v_2;

import app.trip.Note;

import schedule.LabelPair;

import java.util.List;

/**
 * Parcelable so that implementations can be carried inside a Parcel.
 */
public interface EcuCommandRepository extends Parcelable {

    v_2<Boolean> isAvailable();

    v_2<List<Note>> getAll();

    v_2<Boolean> sendCommands(List<LabelPair> ecuMessageList);

    void reset();
}
