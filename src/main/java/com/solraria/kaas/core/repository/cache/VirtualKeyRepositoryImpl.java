/*
 * Caches TripRecord virtual keys through the DAO from getVirtualKeyDao. The one-shot reads wrap
 * private helpers in Single.fromCallable, so each DAO query runs on subscription, and a missing
 * single key becomes an error. Saving one record looks it up first, then either inserts it or
 * updates it, carrying over a stored non-negative rating when the new one has none. Bulk writes
 * and the all-keys Flowable go straight to the DAO.
 */
package com.solraria.kaas.core.repository.cache;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.solraria.kaas.core.repository.RepositoryDatabaseInstance;
import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;
import com.solraria.kaas.core.repository.exception.VirtualKeyNotFoundException;

import app.ecu.storage.VirtualKeyDaoBase;
import app.trip.TripRecord;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class VirtualKeyRepositoryImpl implements VirtualKeyRepository {

    /**
     * Nothing is parcelled, so each recreated instance gets its DAO from
     * RepositoryDatabaseInstance.INSTANCE.
     */
    public static final Parcelable.Creator<VirtualKeyRepositoryImpl> CREATOR =
            new Parcelable.Creator<VirtualKeyRepositoryImpl>() {
                @Override
                public VirtualKeyRepositoryImpl createFromParcel(Parcel parcel) {
                    return new VirtualKeyRepositoryImpl();
                }

                @Override
                public VirtualKeyRepositoryImpl[] newArray(int size) {
                    return new VirtualKeyRepositoryImpl[size];
                }
            };

    private final VirtualKeyDaoBase virtualKeyDao;

    @Inject
    public VirtualKeyRepositoryImpl(RepositoryDatabase database) {
        this.virtualKeyDao = database.getVirtualKeyDao();
    }

    protected VirtualKeyRepositoryImpl() {
        this.virtualKeyDao = RepositoryDatabaseInstance.INSTANCE.getRepositoryDatabase().getVirtualKeyDao();
    }

    @Override
    public Single<TripRecord> getVirtualKey(String id, boolean shouldLoadOnline) {
        // The lookup is handed to Single.fromCallable as a lambda rather than run here; a missing key comes out
        // as VirtualKeyNotFoundException thrown inside it.
        return Single.fromCallable(() -> findVirtualKey(id, shouldLoadOnline));
    }

    /**
     * The DAO's findById result is returned as the list, and the query runs again on every
     * subscription.
     */
    @Override
    public Single<List<TripRecord>> getVirtualKeys(String driverId) {
        return Single.fromCallable(() -> loadVirtualKeys(driverId));
    }

    @Override
    public Flowable<List<TripRecord>> getAllVirtualKeys() {
        return virtualKeyDao.getAll();
    }

    @Override
    public void insertVirtualKeys(List<TripRecord> virtualKeys) {
        // The array is presized, so toArray fills it in place; an empty list yields a zero-length
        // array.
        TripRecord[] driverVirtualKeys = virtualKeys.toArray(new TripRecord[virtualKeys.size()]);
        virtualKeyDao.insert(driverVirtualKeys);
    }

    @Override
    public void saveVirtualKey(TripRecord tripRecord) {
        mergeVirtualKey(tripRecord);
    }

    /**
     * Both lists go to the DAO together in a single replaceAll call.
     */
    @Override
    public void replaceVirtualKeys(List<TripRecord> virtualKeys, List<TripRecord> virtualKeysToBeRemoved) {
        virtualKeyDao.replaceAll(virtualKeys, virtualKeysToBeRemoved);
    }

    @Override
    public void clearVirtualKeys() {
        virtualKeyDao.deleteAll();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    private List<TripRecord> loadVirtualKeys(String driverId) throws Exception {
        return virtualKeyDao.findById(driverId);
    }

    /**
     * The null check turns an absent row into VirtualKeyNotFoundException, which getVirtualKey's
     * Single delivers as onError. Without the check, fromCallable would fail on the null value
     * with a NullPointerException instead.
     */
    private TripRecord findVirtualKey(String id, boolean flagMobileOnline) throws Exception {
        TripRecord tripRecord = virtualKeyDao.findByIdAndFlag(id, flagMobileOnline);
        if (tripRecord == null) {
            throw new VirtualKeyNotFoundException("No virtual key found");
        }
        return tripRecord;
    }

    // A missing or negative rating counts as unset; the stored one is carried over then.
    private void mergeVirtualKey(TripRecord virtualKey) {
        // The lookup uses the incoming record's driver id and complete flag, so that pair decides
        // between insert and update.
        TripRecord tripRecord = virtualKeyDao.findByIdAndFlag(
                virtualKey.getDriverId(), virtualKey.getComplete()
        );
        if (tripRecord == null) {
            virtualKeyDao.insert(virtualKey);
        } else {
            Number rating = virtualKey.getRating();
            // Example: an incoming rating of -1 with a stored 4 saves 4. An incoming null with a
            // stored -2 stays null. An incoming 0 keeps 0, since zero counts as set.
            if (!(rating != null && rating.intValue() >= 0)) {
                Number storedRating = tripRecord.getRating();
                if (storedRating != null && storedRating.intValue() >= 0) {
                    virtualKey.setRating(tripRecord.getRating());
                }
            }
            // The incoming object itself is updated, so the caller's record also holds any rating
            // copied into it.
            virtualKeyDao.update(virtualKey);
        }
    }
}
