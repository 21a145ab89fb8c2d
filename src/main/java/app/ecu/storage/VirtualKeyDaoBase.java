/*
 * Defines virtual_key storage over TripRecord, with a replaceAll helper built on the abstract
 * delete and insert.
 */
package app.ecu.storage;

import app.trip.TripRecord;

import io.reactivex.Flowable;

import java.util.List;

public abstract class VirtualKeyDaoBase {
    /**
     * A null list is skipped, so replaceAll(null, list) only inserts. Deletion runs before
     * insertion, so a record present in both lists ends up stored. This base version opens no
     * transaction itself.
     */
    public void replaceAll(List<TripRecord> deleteRecords, List<TripRecord> insertRecords) {
        if (deleteRecords != null) {
            TripRecord[] deleteRecordArray = new TripRecord[deleteRecords.size()];
            delete(deleteRecords.toArray(deleteRecordArray));
        }

        if (insertRecords != null) {
            TripRecord[] insertRecordArray = new TripRecord[insertRecords.size()];
            insert(insertRecords.toArray(insertRecordArray));
        }
    }

    public abstract void insert(TripRecord... record);

    public abstract TripRecord findByIdAndFlag(String driverId, boolean complete);

    public abstract void delete(TripRecord... record);

    public abstract void update(TripRecord... record);

    public abstract void deleteAll();

    public abstract Flowable<List<TripRecord>> getAll();

    public abstract List<TripRecord> findById(String driverId);
}
