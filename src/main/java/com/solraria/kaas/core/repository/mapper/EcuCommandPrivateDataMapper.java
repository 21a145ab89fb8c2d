package com.solraria.kaas.core.repository.mapper;

import android.os.Parcel;
import android.os.Parcelable;

import schedule.LabelPair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.trip.Note;

/**
 * Mapper class used to transform {@link LabelPair} to {@link Note}.
 */
@Singleton
public class EcuCommandPrivateDataMapper implements Parcelable {

    /**
     * Stateless singleton. The Parcelable methods write and read nothing.
     */
    @Inject public EcuCommandPrivateDataMapper() {
    }

    protected EcuCommandPrivateDataMapper(Parcel in) {
    }

    public static final Creator<EcuCommandPrivateDataMapper> CREATOR = new Creator<EcuCommandPrivateDataMapper>() {
        @Override
        public EcuCommandPrivateDataMapper createFromParcel(Parcel in) {
            return new EcuCommandPrivateDataMapper(in);
        }

        @Override
        public EcuCommandPrivateDataMapper[] newArray(int size) {
            return new EcuCommandPrivateDataMapper[size];
        }
    };

    /**
     * Transform a {@link LabelPair} into a {@link Note}.
     *
     * @param sharedDevice Object to be transformed.
     * @return {@link Note} if valid {@link LabelPair} otherwise null.
     */
    public Note toEcuCommand(LabelPair sharedDevice) {
        // The alias becomes the title and the label the body; values are copied as-is, including
        // nulls.
        Note command = null;
        if (sharedDevice != null) {
            command = new Note();
            command.setTitle(sharedDevice.getAlias());
            command.setBody(sharedDevice.getLabel());
        }
        return command;
    }

    /**
     * Transform a Collection of {@link LabelPair} into a List of {@link Note}.
     *
     * @param checkpoints Object Collection to be transformed.
     * @return List of {@link Note}, skipping null entries.
     */
    public List<Note> toEcuCommands(
            Collection<LabelPair> checkpoints) {
        // The collection must be non-null, since iterating a null one throws. The output keeps the
        // input's iteration order minus null entries.
        List<Note> commands = new ArrayList<>();
        for (LabelPair checkpoint : checkpoints) {
            Note command = toEcuCommand(checkpoint);
            if (command != null) {
                commands.add(command);
            }
        }
        return commands;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
