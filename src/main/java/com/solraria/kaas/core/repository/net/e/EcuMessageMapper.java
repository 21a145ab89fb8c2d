/*
 * Converts ECU message JSON objects into Checkpoint entities, one at a time or as a collection,
 * through static methods that use no instance state. Instances carry no data and write nothing to
 * a Parcel.
 */
package com.solraria.kaas.core.repository.net.e;

import android.os.Parcel;
import android.os.Parcelable;

import com.solraria.kaas.core.repository.net.pojo.EcuMessageJson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.trip.Checkpoint;

@Singleton
public class EcuMessageMapper implements Parcelable {

    @Inject
    public EcuMessageMapper() {
    }

    public static Checkpoint toEntity(EcuMessageJson json) {
        if(json == null) {
            return null;
        }
        // id goes to start time, shared device id to start label, serial number to end time and
        // encoded message to end label. For example, id 7 and serial 42 give start time 7 and end
        // time 42.
        Checkpoint data = new Checkpoint();
        data.setStartTime(json.getId());
        data.setStartLabel(json.getSharedDeviceId());
        data.setEndTime(json.getSerialNumber());
        data.setEndLabel(json.getEncodedMessage());
        return data;
    }

    public static List<Checkpoint> toEntities(Collection <EcuMessageJson> jsons) {
        // The result is never null. A null collection yields an empty list, and null elements are
        // dropped, so [a, null, b] gives two Checkpoints in iteration order.
        List <Checkpoint> data = new ArrayList <>();
        if(jsons == null) {
            return data;
        }
        for(EcuMessageJson json : jsons) {
            Checkpoint entity = EcuMessageMapper.toEntity(json);
            if(entity != null) {
                data.add(entity);
            }
        }

        return data;
    }

    public static final Creator<EcuMessageMapper> CREATOR = new Creator<EcuMessageMapper>() {
        @Override
        public EcuMessageMapper createFromParcel(Parcel in) {
            return new EcuMessageMapper((byte) 0);
        }

        @Override
        public EcuMessageMapper[] newArray(int size) {
            return new EcuMessageMapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected EcuMessageMapper(byte marker) {
    }
}
