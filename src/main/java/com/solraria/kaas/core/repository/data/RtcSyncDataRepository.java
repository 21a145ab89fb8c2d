/*
 * Implements RtcSyncRepository by forwarding each RTC sync request to a repository obtained from
 * the injected KeyCoreManagerFactory. It supports Parcel round trips by writing and reading back
 * that factory alone.
 */
package com.solraria.kaas.core.repository.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Single;

import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.RtcSyncResult;
import com.solraria.kaas.core.repository.data.a.KeyCoreManagerFactory;
import com.solraria.kaas.core.repository.net.request.RtcSyncJsonRequest;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RtcSyncDataRepository implements RtcSyncRepository {

    private final KeyCoreManagerFactory rtcSyncApi;

    @Inject
    public RtcSyncDataRepository(KeyCoreManagerFactory rtcSyncApi) {
        this.rtcSyncApi = rtcSyncApi;
    }

    @Override
    public Single<RtcSyncResult> getRtcSync(RtcSyncJsonRequest rtcSyncJsonRequest) {
        // A repository is requested from the factory on each call, and its Single<RtcSyncResult>
        // is returned unchanged, with no error handling or fallback added here.
        return rtcSyncApi.createRepository().getRtcSync(rtcSyncJsonRequest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The factory is the only value written; the Parcel constructor reads it back with the
        // factory class's loader, so both sides must stay in step.
        dest.writeParcelable(this.rtcSyncApi, flags);
    }

    protected RtcSyncDataRepository(Parcel in) {
        this.rtcSyncApi = in.readParcelable(KeyCoreManagerFactory.class.getClassLoader());
    }

    /**
     * CREATOR rebuilds through the protected Parcel constructor; newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<RtcSyncDataRepository> CREATOR = new Parcelable.Creator<RtcSyncDataRepository>() {
        @Override
        public RtcSyncDataRepository createFromParcel(Parcel source) {
            return new RtcSyncDataRepository(source);
        }

        @Override
        public RtcSyncDataRepository[] newArray(int size) {
            return new RtcSyncDataRepository[size];
        }
    };

}
