package com.solraria.kaas.core.repository.cache;

import android.os.Parcelable;

import aq.f_2;
import aq.v_2;

import java.util.List;

import app.trip.TripRecord;

public interface VirtualKeyRepository extends Parcelable {

    /**
     * The flag is matched together with the id, so the same id can yield different records for
     * true and false.
     */
    v_2<TripRecord> getVirtualKey(String id, boolean online);

    v_2<List<TripRecord>> getVirtualKeys(String driverId);

    f_2<List<TripRecord>> getAllVirtualKeys();

    void insertVirtualKeys(List<TripRecord> virtualKeys);

    /**
     * Takes both the records to write and the ones to drop in one DAO call.
     */
    void replaceVirtualKeys(List<TripRecord> virtualKeys, List<TripRecord> virtualKeysToBeRemoved);

    void saveVirtualKey(TripRecord tripRecord);

    void clearVirtualKeys();
}
