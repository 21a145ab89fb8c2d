/*
 * Manages virtual keys through two sources taken from the injected VirtualKeyRepositoryFactory.
 * createRepository serves create, update, revoke and the full key list, while createAdapter serves
 * reset, the lookups by name and owner, and the fallback list. Source results are TripRecord
 * values or lists of them, which VirtualKeyMapper turns into VirtualKeyPrivate; revocation instead
 * maps to a VirtualKeyRevocationResult. Only getVirtualKeys recovers from errors, switching to the
 * createAdapter list on a NetworkConnectionException. All three injected collaborators are written
 * to and read from a Parcel in a fixed order.
 */
package com.solraria.kaas.core.repository.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.VirtualKeyRevocationResult;
import com.solraria.kaas.core.repository.data.a.VirtualKeyRepositoryFactory;
import com.solraria.kaas.core.repository.entity.mapper.EcuMessagePrivateMapper;
import com.solraria.kaas.core.repository.entity.mapper.VirtualKeyMapper;
import com.solraria.kaas.core.repository.exception.NetworkConnectionException;
import com.solraria.kaas.core.repository.net.request.CreateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.RevokeVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.response.RevokeVirtualKeyJsonResponse;
import com.solraria.kaas.logging.Plop;

import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.repository.VirtualKeySource;

import app.trip.TripRecord;

import org.reactivestreams.Publisher;

@Singleton
public class VirtualKeyDataRepository implements VirtualKeyRepository {

    /**
     * The factory for both sources; each method asks it for a source on every call instead of
     * keeping one.
     */
    private final VirtualKeyRepositoryFactory virtualKeyApi;
    private final VirtualKeyMapper virtualKeyMapper;
    private final EcuMessagePrivateMapper ecuMessageMapper;

    @Inject
    public VirtualKeyDataRepository(VirtualKeyRepositoryFactory virtualKeyApi,
                                    VirtualKeyMapper virtualKeyMapper,
                                    EcuMessagePrivateMapper ecuMessageMapper) {
        this.virtualKeyApi = virtualKeyApi;
        this.virtualKeyMapper = virtualKeyMapper;
        this.ecuMessageMapper = ecuMessageMapper;
    }

    @Override
    public void reset() {
        // The refresh goes through createAdapter, the same source that the lookups and the network
        // fallback read from; nothing is returned to report completion.
        this.virtualKeyApi.createAdapter().refreshVirtualKeys();
    }

    @Override
    public Single<VirtualKeyPrivate> createVirtualKey(CreateVirtualKeyJsonRequest createVirtualKeyJsonRequest) {
        // Single.just runs createRepository right away during this call, unlike the lookup methods
        // below, which defer it with fromCallable until subscription.
        return Single.just(this.virtualKeyApi.createRepository())
                .flatMap(remoteRepository -> createVirtualKeySingle(createVirtualKeyJsonRequest, remoteRepository))
                .map(this.virtualKeyMapper::toVirtualKey);
    }

    @Override
    public Flowable<List<VirtualKeyPrivate>> getVirtualKeys() {
        // The method reference leaves creating the repository to Flowable.fromCallable instead of doing it during
        // this call.
        return Flowable.fromCallable(this.virtualKeyApi::createRepository)
                .flatMap(VirtualKeySource::getVirtualKeys)
                .onErrorResumeNext(errorHandler())
                .map(this.virtualKeyMapper::toVirtualKeys);
    }

    @Override
    public Single<List<VirtualKeyPrivate>> getVirtualKeysByOwner(String virtualKeyName) {
        // fromCallable defers createAdapter until subscription, so an exception thrown while
        // creating it arrives as an error of this Single and is not thrown to the caller. No
        // network fallback applies here.
        return Single.fromCallable(this.virtualKeyApi::createAdapter)
                .flatMap(localRepository -> fetchVirtualKeysByName(virtualKeyName, localRepository))
                .map(this.virtualKeyMapper::toVirtualKeys);
    }

    @Override
    public Single<VirtualKeyPrivate> getVirtualKey(String virtualKeyName, boolean forEcuFlashing) {
        // forEcuFlashing is handed unchanged to findVirtualKey; how it affects the lookup is
        // decided by the source.
        return Single.fromCallable(this.virtualKeyApi::createAdapter)
                .flatMap(localRepository -> fetchVirtualKeyByName(virtualKeyName, forEcuFlashing, localRepository))
                .map(this.virtualKeyMapper::toVirtualKey);
    }

    @Override
    public Single<VirtualKeyRevocationResult> revokeVirtualKey(RevokeVirtualKeyJsonRequest revokeVirtualKeyJsonRequest) {
        // The content of the revoke response is not inspected: toRevocationResult yields
        // SUCCESSFUL for any response, so a failed revoke shows up only as an error of this
        // Single.
        return Single.just(this.virtualKeyApi.createRepository())
                .flatMap(remoteRepository -> revokeVirtualKeySingle(revokeVirtualKeyJsonRequest, remoteRepository))
                .map(remoteResponse -> toRevocationResult(remoteResponse));
    }

    @Override
    public Single<VirtualKeyPrivate> updateVirtualKey(UpdateVirtualKeyJsonRequest updateVirtualKeyJsonRequest) {
        // As in createVirtualKey, the record returned by the source is mapped to a
        // VirtualKeyPrivate, and errors pass through with no fallback.
        return Single.just(this.virtualKeyApi.createRepository())
                .flatMap(remoteRepository -> updateVirtualKeySingle(updateVirtualKeyJsonRequest, remoteRepository))
                .map(this.virtualKeyMapper::toVirtualKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Typed for onErrorResumeNext on a Flowable of TripRecord lists; the raw Publisher from
     * fallbackPublisher is accepted here without a type check.
     */
    private Function<Throwable, Publisher<? extends List<TripRecord>>> errorHandler() {
        return throwable -> fallbackPublisher(throwable);
    }

    // Without a network connection, the locally stored virtual keys are used instead.
    private Publisher fallbackPublisher(Throwable throwable) throws Exception {
        // Every error, network or not, goes to Plop.w before the type check.
        Plop.w(throwable);
        if (throwable instanceof NetworkConnectionException) {
            // Returns the createAdapter key list in place of the failed createRepository list; the
            // mapping downstream treats it the same way.
            return this.virtualKeyApi.createAdapter().getVirtualKeys();
        }
        return Flowable.error(throwable);
    }

    /**
     * These static helpers each forward one call to the given source so that the flatMap lambdas
     * stay short; they add no checks.
     */
    private static SingleSource<TripRecord> createVirtualKeySingle(CreateVirtualKeyJsonRequest createVirtualKeyJsonRequest, VirtualKeySource remoteRepository) throws Exception {
        return remoteRepository.createVirtualKey(createVirtualKeyJsonRequest);
    }

    private static SingleSource<List<TripRecord>> fetchVirtualKeysByName(String virtualKeyName, VirtualKeySource localRepository) throws Exception {
        return localRepository.fetchVirtualKeys(virtualKeyName);
    }

    private static SingleSource<TripRecord> fetchVirtualKeyByName(String virtualKeyName, boolean forEcuFlashing, VirtualKeySource localRepository) throws Exception {
        return localRepository.findVirtualKey(virtualKeyName, forEcuFlashing);
    }

    private static SingleSource<RevokeVirtualKeyJsonResponse> revokeVirtualKeySingle(RevokeVirtualKeyJsonRequest revokeVirtualKeyJsonRequest, VirtualKeySource remoteRepository) throws Exception {
        return remoteRepository.revokeVirtualKey(revokeVirtualKeyJsonRequest);
    }

    private static VirtualKeyRevocationResult toRevocationResult(RevokeVirtualKeyJsonResponse remoteResponse) throws Exception {
        return VirtualKeyRevocationResult.SUCCESSFUL;
    }

    private static SingleSource<TripRecord> updateVirtualKeySingle(UpdateVirtualKeyJsonRequest updateVirtualKeyJsonRequest, VirtualKeySource remoteRepository) throws Exception {
        return remoteRepository.updateVirtualKey(updateVirtualKeyJsonRequest);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order virtualKeyApi, virtualKeyMapper, ecuMessageMapper must match the reads
        // in the Parcel constructor, since values are read back by position.
        dest.writeParcelable(this.virtualKeyApi, flags);
        dest.writeParcelable(this.virtualKeyMapper, flags);
        dest.writeParcelable(this.ecuMessageMapper, flags);
    }

    protected VirtualKeyDataRepository(Parcel in) {
        this.virtualKeyApi = in.readParcelable(VirtualKeyRepositoryFactory.class.getClassLoader());
        this.virtualKeyMapper = in.readParcelable(VirtualKeyMapper.class.getClassLoader());
        this.ecuMessageMapper = in.readParcelable(EcuMessagePrivateMapper.class.getClassLoader());
    }

    /**
     * CREATOR rebuilds through the protected Parcel constructor; newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<VirtualKeyDataRepository> CREATOR = new Parcelable.Creator<VirtualKeyDataRepository>() {
        @Override
        public VirtualKeyDataRepository createFromParcel(Parcel source) {
            return new VirtualKeyDataRepository(source);
        }

        @Override
        public VirtualKeyDataRepository[] newArray(int size) {
            return new VirtualKeyDataRepository[size];
        }
    };

}
