/*
 * Turns an RTC sync response into an RtcSyncResult by chaining two static mappers. The response's
 * ECU message goes through EcuMessageMapper.toEntity to become a Checkpoint, and
 * CheckpointMapper.toSharedDevice turns that into the value that RtcSyncResult wraps. The two
 * mapper fields come either from injection or from a Parcel, and writeToParcel and the Parcel
 * constructor must handle them in the same order.
 */
package com.solraria.kaas.core.repository.net.e;

import android.os.Parcel;
import android.os.Parcelable;

import com.solraria.kaas.core.repository.RtcSyncResult;
import com.solraria.kaas.core.repository.entity.mapper.CheckpointMapper;
import com.solraria.kaas.core.repository.net.response.GetRtcSyncJsonResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EcuCommandPrivate implements Parcelable {
    private final EcuMessageMapper ecuMessageMapper;
    private final CheckpointMapper ecuCommandMapper;

    @Inject
    public EcuCommandPrivate(EcuMessageMapper ecuMessageMapper, CheckpointMapper ecuCommandMapper) {
        this.ecuMessageMapper = ecuMessageMapper;
        this.ecuCommandMapper = ecuCommandMapper;
    }

    public static final Creator<EcuCommandPrivate> CREATOR = new Creator<EcuCommandPrivate>() {
        @Override
        public EcuCommandPrivate createFromParcel(Parcel in) {
            return new EcuCommandPrivate(in);
        }

        @Override
        public EcuCommandPrivate[] newArray(int size) {
            return new EcuCommandPrivate[size];
        }
    };

    /**
     * Returns null for a null response. Otherwise the embedded ECU message becomes a Checkpoint
     * first, and that is handed to CheckpointMapper for the result.
     */
    public RtcSyncResult toModel(GetRtcSyncJsonResponse response) {
        if (response == null) {
            return null;
        }

        // A response whose inner ECU message is null yields a null Checkpoint here, so
        // toSharedDevice receives null instead of the call stopping early.
        return new RtcSyncResult(CheckpointMapper.toSharedDevice(EcuMessageMapper.toEntity(response.getEcuMessageJson())));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ecuMessageMapper, flags);
        dest.writeParcelable(this.ecuCommandMapper, flags);
    }

    protected EcuCommandPrivate(Parcel in) {
        // Each read uses its own class's loader to rebuild that mapper type, and the reads follow
        // the order writeToParcel wrote them in: ECU message mapper first, checkpoint mapper
        // second.
        this.ecuMessageMapper = in.readParcelable(EcuMessageMapper.class.getClassLoader());
        this.ecuCommandMapper = in.readParcelable(CheckpointMapper.class.getClassLoader());
    }
}
