/*
 * Android Parcelable data holder for a virtual key, with plain getters and setters plus a parcel
 * format. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order and with matching types, because a Parcel has no field names; the CREATOR rebuilds
 * instances through that constructor. The nullable module type and sequence are encoded with
 * sentinel values.
 */
package com.solraria.kaas.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.solraria.kaas.core.repository.entity.ModuleType;

import org.joda.time.DateTime;

public class VirtualKeyPrivate implements Parcelable {
    private String id;

    private String ownerName;

    private String label;

    private long startTime;

    private long endTime;

    private long expiresAt;

    private DateTime validFrom;

    private DateTime validUntil;

    private DateTime createdAt;

    private DateTime modifiedAt;

    private boolean enabled;

    private String location;

    private int count;

    private String serialNumber;

    private ModuleType moduleType;

    private String ecuId;

    private String model;

    private String comment;

    private Integer sequence;

    /**
     * Android uses this creator to rebuild instances and arrays from a parcel, so it must stay a
     * public static field named CREATOR.
     */
    public static final Creator<VirtualKeyPrivate> CREATOR = new Creator<VirtualKeyPrivate>() {
        @Override
        public VirtualKeyPrivate createFromParcel(Parcel in) {
            return new VirtualKeyPrivate(in);
        }

        @Override
        public VirtualKeyPrivate[] newArray(int size) {
            return new VirtualKeyPrivate[size];
        }
    };

    public VirtualKeyPrivate() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Adding or moving a field here requires the same change at the same position in the
        // Parcel constructor; otherwise every later field is read from the wrong bytes.
        parcel.writeString(this.id);
        parcel.writeString(this.ownerName);
        parcel.writeString(this.label);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeLong(this.expiresAt);
        // The four DateTime values go through Java serialization, and a null value reads back as
        // null.
        parcel.writeSerializable(this.validFrom);
        parcel.writeSerializable(this.validUntil);
        parcel.writeSerializable(this.createdAt);
        parcel.writeSerializable(this.modifiedAt);
        // enabled is stored as a byte, 1 for true and 0 for false, and is read back as true for
        // any nonzero byte.
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        parcel.writeString(this.location);
        parcel.writeInt(this.count);
        parcel.writeString(this.serialNumber);
        // The enum is stored by ordinal, with -1 for null, so ModuleType constants must keep the
        // same order between writing and reading; ordinal 2 reads back as values()[2].
        parcel.writeInt(this.moduleType == null ? -1 : this.moduleType.ordinal());
        parcel.writeString(this.ecuId);
        parcel.writeString(this.model);
        parcel.writeString(this.comment);
        // String.valueOf turns a null Integer into the text "null" and 42 into "42", which lets a
        // nullable Integer travel as a string.
        parcel.writeString(String.valueOf(this.sequence));
    }

    /**
     * Reads the fields in the same order that writeToParcel wrote them.
     */
    protected VirtualKeyPrivate(Parcel in) {
        id = in.readString();
        ownerName = in.readString();
        label = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        expiresAt = in.readLong();
        validFrom = (DateTime) in.readSerializable();
        validUntil = (DateTime) in.readSerializable();
        createdAt = (DateTime) in.readSerializable();
        modifiedAt = (DateTime) in.readSerializable();
        enabled = in.readByte() != 0;
        location = in.readString();
        count = in.readInt();
        serialNumber = in.readString();
        int ecuType = in.readInt();
        // -1 restores null; any other value indexes ModuleType.values() directly.
        moduleType = ecuType == -1 ? null : ModuleType.values()[ecuType];
        ecuId = in.readString();
        model = in.readString();
        comment = in.readString();
        String sequenceRead = in.readString();
        // Reverses the string encoding, so "null" gives null and "42" gives 42. The string must be
        // non-null here, which holds for parcels written by writeToParcel.
        sequence = sequenceRead.equals("null") ? null : Integer.parseInt(sequenceRead);
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifiedAt(DateTime modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    /**
     * The enum is resolved from text through ModuleType.fromString, while getModuleType returns
     * the enum itself.
     */
    public void setModuleType(String moduleType) {
        this.moduleType = ModuleType.fromString(moduleType);
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setEcuId(String ecuId) {
        this.ecuId = ecuId;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setValidUntil(DateTime validUntil) {
        this.validUntil = validUntil;
    }

    public void setValidFrom(DateTime validFrom) {
        this.validFrom = validFrom;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    public String getLocation() {
        return location;
    }

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public DateTime getModifiedAt() {
        return modifiedAt;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public ModuleType getModuleType() {
        return moduleType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getEcuId() {
        return ecuId;
    }

    public Integer getSequence() {
        return sequence;
    }

    public DateTime getValidUntil() {
        return validUntil;
    }

    public DateTime getValidFrom() {
        return validFrom;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
