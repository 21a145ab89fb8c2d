/*
 * Turns Note objects into EcuCommandJson server models. Each note's title becomes the shared
 * device id and its body becomes the encoded command. The list method applies this to each element
 * and skips nulls. Both conversion methods are static, so the injected singleton instance carries
 * no state, and its parcel methods write and read nothing.
 */
package com.solraria.kaas.core.repository.entity.mapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.solraria.kaas.core.repository.net.pojo.EcuCommandJson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.trip.Note;

/**
 * Mapper from {@link Note} to the {@link EcuCommandJson} server model
 */
@Singleton
public class EcuCommandJsonMapper implements Parcelable {

    @Inject public EcuCommandJsonMapper() {
    }

    protected EcuCommandJsonMapper(Parcel in) {
    }

    public static final Creator<EcuCommandJsonMapper> CREATOR = new Creator<EcuCommandJsonMapper>() {
        @Override public EcuCommandJsonMapper createFromParcel(Parcel in) {
            return new EcuCommandJsonMapper(in);
        }

        @Override public EcuCommandJsonMapper[] newArray(int size) {
            return new EcuCommandJsonMapper[size];
        }
    };

    /**
     * This method is package-private and static. A null note gives null, which the list method
     * then filters out.
     */
    static EcuCommandJson toEcuCommandJson(Note checkpoint) {
        EcuCommandJson sharedDevice = null;
        if (checkpoint != null) {
            sharedDevice = new EcuCommandJson();
            sharedDevice.setSharedDeviceId(checkpoint.getTitle());
            sharedDevice.setEncodedCommand(checkpoint.getBody());
        }
        return sharedDevice;
    }

    /**
     * The collection must not be null. Null elements are dropped and the order of the rest is
     * kept. For example, the input [a, null, b] gives a list of two commands.
     */
    public static List<EcuCommandJson> toEcuCommandJsons(Collection<Note> checkpoints) {
        List<EcuCommandJson> commands = new ArrayList<>();
        for (Note checkpoint : checkpoints) {
            EcuCommandJson command = toEcuCommandJson(checkpoint);
            if (command != null) {
                commands.add(command);
            }
        }
        return commands;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
    }
}
