/*
 * Stores and reads Checkpoint messages through the DAO from getEcuMessageDao. Each List argument
 * is converted to an array before the DAO call, and the DAO's Flowable reads are returned
 * unchanged. The injected constructor takes the database directly, while the protected one used on
 * unparceling reaches it through RepositoryDatabaseInstance.INSTANCE.
 */
package com.solraria.kaas.core.repository.cache;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Flowable;

import com.solraria.kaas.core.repository.RepositoryDatabaseInstance;
import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;

import app.ecu.storage.EcuMessageDao;
import app.trip.Checkpoint;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class EcuMessageRepositoryImpl implements EcuMessageRepository {

    /**
     * Nothing is written to the parcel, so createFromParcel returns a fresh instance tied to the
     * globally held database.
     */
    public static final Parcelable.Creator<EcuMessageRepositoryImpl> CREATOR =
            new Parcelable.Creator<EcuMessageRepositoryImpl>() {
                @Override
                public EcuMessageRepositoryImpl createFromParcel(Parcel parcel) {
                    return new EcuMessageRepositoryImpl();
                }

                @Override
                public EcuMessageRepositoryImpl[] newArray(int size) {
                    return new EcuMessageRepositoryImpl[size];
                }
            };

    private final EcuMessageDao ecuMessageDao;

    @Inject
    public EcuMessageRepositoryImpl(RepositoryDatabase database) {
        this.ecuMessageDao = database.getEcuMessageDao();
    }

    protected EcuMessageRepositoryImpl() {
        this.ecuMessageDao = RepositoryDatabaseInstance.INSTANCE.getRepositoryDatabase().getEcuMessageDao();
    }

    @Override
    public void insertEcuMessages(List<Checkpoint> ecuMessages) {
        // The array is sized from the list, so toArray fills and returns it. An empty list passes
        // a zero-length array, and a null list throws NullPointerException here.
        Checkpoint[] ecuMessageArray = ecuMessages.toArray(new Checkpoint[ecuMessages.size()]);
        ecuMessageDao.insert(ecuMessageArray);
    }

    @Override
    public void clearEcuMessages() {
        ecuMessageDao.setEncodedCommand();
    }

    @Override
    public void deleteEcuMessages(List<Checkpoint> ecuMessages) {
        // Same conversion as for insert: a list of three Checkpoints becomes a three-element array
        // handed to the DAO in one call.
        Checkpoint[] ecuMessageArray = ecuMessages.toArray(new Checkpoint[ecuMessages.size()]);
        ecuMessageDao.delete(ecuMessageArray);
    }

    @Override
    public Flowable<List<Checkpoint>> findBySharedDeviceId(String sharedDeviceId) {
        return ecuMessageDao.findBySharedDeviceId(sharedDeviceId);
    }

    @Override
    public Flowable<List<Checkpoint>> getEcuMessages() {
        return ecuMessageDao.getSharedDeviceId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
