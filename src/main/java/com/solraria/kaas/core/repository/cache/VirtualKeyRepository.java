/*
 * Declares cache access to TripRecord virtual keys: one-shot reads of a single key and of a
 * driver's keys, a Flowable of all keys, bulk insert, replace with removals, a single save and a
 * clear.
 */
package com.solraria.kaas.core.repository.cache;

import android.os.Parcelable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import app.trip.TripRecord;

public interface VirtualKeyRepository extends Parcelable {

    Single<TripRecord> getVirtualKey(String id, boolean online);

    Single<List<TripRecord>> getVirtualKeys(String driverId);

    Flowable<List<TripRecord>> getAllVirtualKeys();

    void insertVirtualKeys(List<TripRecord> virtualKeys);

    void replaceVirtualKeys(List<TripRecord> virtualKeys, List<TripRecord> virtualKeysToBeRemoved);

    void saveVirtualKey(TripRecord tripRecord);

    void clearVirtualKeys();
}
