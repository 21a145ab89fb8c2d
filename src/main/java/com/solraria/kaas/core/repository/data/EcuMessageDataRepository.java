/*
 * Provides ECU message lists either for a set of virtual key ids or for one client device id,
 * converting each source list of Checkpoint into ScheduleEntry values with CheckpointMapper. Both
 * reads fall back to the cached messages from the cache adapter when the failure is a
 * NetworkConnectionException, and they pass every other error through. The Single read gets its
 * source from createVirtualKeyRepository. The Flowable read and reset both use createCacheAdapter.
 */
package com.solraria.kaas.core.repository.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.repository.EcuMessageSource;
import app.trip.Checkpoint;

import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.data.a.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.entity.mapper.CheckpointMapper;
import com.solraria.kaas.core.repository.exception.NetworkConnectionException;

import schedule.ScheduleEntry;

import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.reactivestreams.Publisher;

@Singleton
public class EcuMessageDataRepository implements EcuMessageRepository {

    private final VirtualKeyPrivate virtualKeyApi;
    private final CheckpointMapper checkpointMapper;

    @Inject
    public EcuMessageDataRepository(VirtualKeyPrivate virtualKeyApi,
                                    CheckpointMapper checkpointMapper) {
        this.virtualKeyApi = virtualKeyApi;
        this.checkpointMapper = checkpointMapper;
    }

    @Override
    public Single<List<ScheduleEntry>> getEcuMessages(List<String> virtualKeyIds) {
        // Single.just evaluates its argument here, so the source is created during this call and
        // not at subscription. The mapping comes after onErrorResumeNext, so cached fallback lists
        // are converted to ScheduleEntry in the same way as fetched ones.
        return Single.just(virtualKeyApi.createVirtualKeyRepository())
                .flatMap(ecuMessageSource -> fetchEcuMessages(virtualKeyIds, ecuMessageSource))
                .onErrorResumeNext(singleErrorHandler())
                .map(checkpointMapper::toSharedDevices);
    }

    /**
     * Unlike the Single variant, a network failure switches to the whole observeMessages stream
     * instead of only its first list, and the mapping still runs after the switch.
     */
    @Override
    public Flowable<List<ScheduleEntry>> getEcuMessages(String clientDeviceId) {
        // Passing a method reference leaves creating the cache adapter to Flowable.fromCallable, rather than doing
        // it during this call.
        return Flowable.fromCallable(virtualKeyApi::createCacheAdapter)
                .flatMap(localRepository -> fetchEcuMessagesByName(clientDeviceId, localRepository))
                .onErrorResumeNext(publisherErrorHandler())
                .map(checkpointMapper::toSharedDevices);
    }

    @Override
    public void reset() {
        // Nothing is returned, so callers cannot wait for the refresh to finish through this
        // method.
        virtualKeyApi.createCacheAdapter().refreshMessages();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wraps fallbackSingle as an RxJava Function so it can be passed to onErrorResumeNext.
     */
    private Function<Throwable, SingleSource<? extends List<Checkpoint>>> singleErrorHandler() {
        return throwable -> fallbackSingle(throwable);
    }

    // Without a network connection, the locally cached messages are used instead.
    private SingleSource<List<Checkpoint>> fallbackSingle(Throwable throwable) throws Exception {
        if (throwable instanceof NetworkConnectionException) {
            // firstOrError takes only the first cached list and then ends; if the cache stream
            // completes without emitting, the result is a NoSuchElementException instead.
            return this.virtualKeyApi.createCacheAdapter().observeMessages().firstOrError();
        }
        // Any other error reaches the subscriber unchanged, without the cache being consulted.
        return Single.error(throwable);
    }

    /**
     * Same wrapping as singleErrorHandler, typed for the Flowable's onErrorResumeNext.
     */
    private Function<Throwable, Publisher<? extends List<Checkpoint>>> publisherErrorHandler() {
        return throwable -> fallbackPublisher(throwable);
    }

    // Without a network connection, the locally cached messages are used instead.
    private Publisher<List<Checkpoint>> fallbackPublisher(Throwable throwable) throws Exception {
        if (throwable instanceof NetworkConnectionException) {
            return this.virtualKeyApi.createCacheAdapter().observeMessages();
        }
        // Non-network errors are re-emitted as they are, so the cache is never read for them.
        return Flowable.error(throwable);
    }

    /**
     * Forwards the id list to getMessages so the flatMap lambda stays a single named step; no
     * checks are added.
     */
    private static SingleSource<List<Checkpoint>> fetchEcuMessages(List<String> virtualKeyIds, EcuMessageSource ecuMessageSource) throws Exception {
        return ecuMessageSource.getMessages(virtualKeyIds);
    }

    /**
     * Forwards the client device id to observeKeyMessages on the cache adapter passed in by the
     * Flowable chain.
     */
    private static Publisher<List<Checkpoint>> fetchEcuMessagesByName(String clientDeviceId, EcuMessageSource localRepository) throws Exception {
        return localRepository.observeKeyMessages(clientDeviceId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, virtualKeyApi first
        // and then checkpointMapper, because values are read back by position.
        dest.writeParcelable(this.virtualKeyApi, flags);
        dest.writeParcelable(this.checkpointMapper, flags);
    }

    protected EcuMessageDataRepository(Parcel in) {
        this.virtualKeyApi = in.readParcelable(VirtualKeyPrivate.class.getClassLoader());
        this.checkpointMapper = in.readParcelable(CheckpointMapper.class.getClassLoader());
    }

    /**
     * CREATOR rebuilds through the protected Parcel constructor; newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<EcuMessageDataRepository> CREATOR = new Parcelable.Creator<EcuMessageDataRepository>() {
        @Override
        public EcuMessageDataRepository createFromParcel(Parcel source) {
            return new EcuMessageDataRepository(source);
        }

        @Override
        public EcuMessageDataRepository[] newArray(int size) {
            return new EcuMessageDataRepository[size];
        }
    };

}
