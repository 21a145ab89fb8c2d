/*
 * Declares cache operations on Checkpoint messages: list-based insert and delete, a clear, and two
 * Flowable reads, one of them filtered by shared device id.
 */
package com.solraria.kaas.core.repository.cache;

import android.os.Parcelable;

import io.reactivex.Flowable;

import java.util.List;

import app.trip.Checkpoint;

public interface EcuMessageRepository extends Parcelable {

    void insertEcuMessages(List<Checkpoint> ecuMessages);

    void clearEcuMessages();

    void deleteEcuMessages(List<Checkpoint> ecuMessages);

    Flowable<List<Checkpoint>> findBySharedDeviceId(String sharedDeviceId);

    Flowable<List<Checkpoint>> getEcuMessages();
}
