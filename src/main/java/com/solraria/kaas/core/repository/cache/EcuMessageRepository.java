package com.solraria.kaas.core.repository.cache;

import android.os.Parcelable;

import aq.f_2;

import java.util.List;

import app.trip.Checkpoint;

public interface EcuMessageRepository extends Parcelable {

    void insertEcuMessages(List<Checkpoint> ecuMessages);

    void clearEcuMessages();

    /**
     * Removes only the given rows; clearEcuMessages removes every row.
     */
    void deleteEcuMessages(List<Checkpoint> ecuMessages);

    f_2<List<Checkpoint>> findBySharedDeviceId(String sharedDeviceId);

    f_2<List<Checkpoint>> getEcuMessages();
}
