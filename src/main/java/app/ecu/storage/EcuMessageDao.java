/*
 * Declares storage for Checkpoint rows: varargs insert and delete, two observable list queries,
 * and a no-argument setEncodedCommand.
 */
package app.ecu.storage;

import app.trip.Checkpoint;

import io.reactivex.Flowable;

import java.util.List;

public interface EcuMessageDao {
    void insert(Checkpoint... checkpoint);

    Flowable<List<Checkpoint>> findBySharedDeviceId(String driverId);

    void delete(Checkpoint... checkpoint);

    Flowable<List<Checkpoint>> getSharedDeviceId();

    void setEncodedCommand();
}
