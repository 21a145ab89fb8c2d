/*
 * Converts Checkpoint objects into ScheduleEntry objects, one at a time or over a collection. The
 * static single-item method copies the start and end times, puts the start label into the name and
 * puts the end label into the note. The collection method calls it for each element and drops null
 * results. The Parcelable methods write and read nothing, so a parceled instance comes back as a
 * fresh mapper with no state.
 */
package com.solraria.kaas.core.repository.entity.mapper;

import android.os.Parcel;
import android.os.Parcelable;

import schedule.ScheduleEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.trip.Checkpoint;

/**
 * Mapper from {@link Checkpoint} to {@link ScheduleEntry}
 */
@Singleton
public class CheckpointMapper implements Parcelable {

    @Inject public CheckpointMapper() {
    }

    protected CheckpointMapper(Parcel in) {
    }

    public static final Creator<CheckpointMapper> CREATOR = new Creator<CheckpointMapper>() {

        @Override public CheckpointMapper createFromParcel(Parcel in) {
            return new CheckpointMapper(in);
        }

        @Override public CheckpointMapper[] newArray(int size) {
            return new CheckpointMapper[size];
        }
    };

    /**
     * A null checkpoint gives null rather than an exception. The labels map across: the start
     * label becomes the name and the end label becomes the note.
     */
    public static ScheduleEntry toSharedDevice(Checkpoint checkpoint) {
        ScheduleEntry sharedDevice = null;
        if (checkpoint != null) {
            sharedDevice = new ScheduleEntry();
            sharedDevice.setStartTime(checkpoint.getStartTime());
            sharedDevice.setName(checkpoint.getStartLabel());
            sharedDevice.setEndTime(checkpoint.getEndTime());
            sharedDevice.setNote(checkpoint.getEndLabel());
        }
        return sharedDevice;
    }

    /**
     * The collection itself must not be null, because the for-each loop would throw. Null elements
     * are skipped, so the list can be shorter than the input. Order is kept, and empty input gives
     * an empty list.
     */
    public List<ScheduleEntry> toSharedDevices(Collection<Checkpoint> checkpoints) {
        List<ScheduleEntry> result = new ArrayList<>();
        for (Checkpoint checkpoint : checkpoints) {
            ScheduleEntry sd = toSharedDevice(checkpoint);
            if (sd != null) {
                result.add(sd);
            }
        }
        return result;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written because the mapper has no fields, and the Parcel constructor reads
     * nothing in turn.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
    }

}
