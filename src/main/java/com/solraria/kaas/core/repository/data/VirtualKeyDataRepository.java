package com.solraria.kaas.core.repository.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.VirtualKeyRevocationResult;
import com.solraria.kaas.core.repository.data.store.VirtualKeyDataStoreFactory;
import com.solraria.kaas.core.repository.entity.mapper.EntityMapper;
import com.solraria.kaas.core.repository.entity.mapper.VirtualKeyEntityMapper;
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

import app.repository.VirtualKeyRepository2;

import app.trip.TripRecord;

import org.reactivestreams.Publisher;

@Singleton
public class VirtualKeyDataRepository implements VirtualKeyRepository {

    private final VirtualKeyDataStoreFactory virtualKeyApi;
    private final VirtualKeyEntityMapper encodedCommandEntity;
    private final EntityMapper ecuMessage;

    @Inject
    public VirtualKeyDataRepository(VirtualKeyDataStoreFactory virtualKeyApi,
                                    VirtualKeyEntityMapper encodedCommandEntity,
                                    EntityMapper ecuMessage) {
        this.virtualKeyApi = virtualKeyApi;
        this.encodedCommandEntity = encodedCommandEntity;
        this.ecuMessage = ecuMessage;
    }

    @Override
    public void refresh() {
        // refresh only clears the local adapter; it starts no remote fetch itself.
        this.virtualKeyApi.createAdapter().clear();
    }

    @Override
    public Single<VirtualKeyPrivate> createVirtualKey(CreateVirtualKeyJsonRequest createVirtualKeyJsonRequest) {
        // createRepository() runs right away when this method is called, not later inside the
        // chain; revoke and update follow the same rule.
        return Single.C(this.virtualKeyApi.createRepository())
                .x(remoteRepository -> createVirtualKeySingle(createVirtualKeyJsonRequest, remoteRepository))
                .D(this.encodedCommandEntity::toVirtualKey);
    }

    @Override
    public Flowable<List<VirtualKeyPrivate>> getVirtualKeys() {
        // The method reference leaves creating the repository to Flowable.N instead of doing it during
        // this call.
        return Flowable.N(this.virtualKeyApi::createRepository)
                .I(VirtualKeyRepository2::getVirtualKeys)
                .Z(errorHandler())
                .R(this.encodedCommandEntity::toVirtualKeys);
    }

    @Override
    public Single<List<VirtualKeyPrivate>> getVirtualKeysByName(String virtualKeyName) {
        // Name lookups go only to the local adapter, so they never use the network fallback that
        // getVirtualKeys has.
        return Single.B(this.virtualKeyApi::createAdapter)
                .x(localRepository -> fetchVirtualKeysByName(virtualKeyName, localRepository))
                .D(this.encodedCommandEntity::toVirtualKeys);
    }

    @Override
    public Single<VirtualKeyPrivate> getVirtualKeyByName(String virtualKeyName, boolean forEcuFlashing) {
        return Single.B(this.virtualKeyApi::createAdapter)
                .x(localRepository -> fetchVirtualKeyByName(virtualKeyName, forEcuFlashing, localRepository))
                .D(this.encodedCommandEntity::toVirtualKey);
    }

    @Override
    public Single<VirtualKeyRevocationResult> revokeVirtualKey(RevokeVirtualKeyJsonRequest revokeVirtualKeyJsonRequest) {
        // Whatever response comes back is mapped by toRevocationResult below, which never inspects
        // its contents.
        return Single.C(this.virtualKeyApi.createRepository())
                .x(remoteRepository -> revokeVirtualKeySingle(revokeVirtualKeyJsonRequest, remoteRepository))
                .D(remoteResponse -> toRevocationResult(remoteResponse));
    }

    @Override
    public Single<VirtualKeyPrivate> updateVirtualKey(UpdateVirtualKeyJsonRequest updateVirtualKeyJsonRequest) {
        return Single.C(this.virtualKeyApi.createRepository())
                .x(remoteRepository -> updateVirtualKeySingle(updateVirtualKeyJsonRequest, remoteRepository))
                .D(this.encodedCommandEntity::toVirtualKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private Function<Throwable, Publisher<? extends List<TripRecord>>> errorHandler() {
        return throwable -> fallbackPublisher(throwable);
    }

    // Without a network connection, the locally stored virtual keys are used instead.
    private Publisher fallbackPublisher(Throwable throwable) throws Exception {
        // Every error is logged, including the network failures that are then answered from local
        // storage.
        Plop.w(throwable);
        // Only a NetworkConnectionException falls back to the stored keys; any other throwable is
        // not replaced.
        if (throwable instanceof NetworkConnectionException) {
            return this.virtualKeyApi.createAdapter().getVirtualKeys();
        }
        return Flowable.E(throwable);
    }

    private static SingleSource createVirtualKeySingle(CreateVirtualKeyJsonRequest createVirtualKeyJsonRequest, VirtualKeyRepository2 remoteRepository) throws Exception {
        return remoteRepository.createVirtualKey(createVirtualKeyJsonRequest);
    }

    private static SingleSource fetchVirtualKeysByName(String virtualKeyName, VirtualKeyRepository2 localRepository) throws Exception {
        return localRepository.findVirtualKeys(virtualKeyName);
    }

    private static SingleSource fetchVirtualKeyByName(String virtualKeyName, boolean forEcuFlashing, VirtualKeyRepository2 localRepository) throws Exception {
        return localRepository.findVirtualKey(virtualKeyName, forEcuFlashing);
    }

    private static SingleSource revokeVirtualKeySingle(RevokeVirtualKeyJsonRequest revokeVirtualKeyJsonRequest, VirtualKeyRepository2 remoteRepository) throws Exception {
        return remoteRepository.revokeVirtualKey(revokeVirtualKeyJsonRequest);
    }

    private static VirtualKeyRevocationResult toRevocationResult(RevokeVirtualKeyJsonResponse remoteResponse) throws Exception {
        // Any response that reaches this mapping yields SUCCESSFUL; the response fields are never
        // read.
        return VirtualKeyRevocationResult.SUCCESSFUL;
    }

    private static SingleSource updateVirtualKeySingle(UpdateVirtualKeyJsonRequest updateVirtualKeyJsonRequest, VirtualKeyRepository2 remoteRepository) throws Exception {
        return remoteRepository.updateVirtualKey(updateVirtualKeyJsonRequest);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: factory, key mapper,
        // then entity mapper.
        dest.writeParcelable(this.virtualKeyApi, flags);
        dest.writeParcelable(this.encodedCommandEntity, flags);
        dest.writeParcelable(this.ecuMessage, flags);
    }

    protected VirtualKeyDataRepository(Parcel in) {
        // Reads the three values in the same order writeToParcel wrote them.
        this.virtualKeyApi = in.readParcelable(VirtualKeyDataStoreFactory.class.getClassLoader());
        this.encodedCommandEntity = in.readParcelable(VirtualKeyEntityMapper.class.getClassLoader());
        this.ecuMessage = in.readParcelable(EntityMapper.class.getClassLoader());
    }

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
