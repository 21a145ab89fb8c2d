/*
 * Parcelable request that holds one byte array and compares by content, so equal payloads count as
 * equal requests. It is built only from a Parcel, either here or through CREATOR.
 */
package com.solraria.kaas.core.security;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class DesfireWriteDataRequest implements Parcelable {

    private final byte[] data;

    /**
     * The read must stay in step with writeToParcel's single byte array.
     */
    protected DesfireWriteDataRequest(Parcel in) {
        data = in.createByteArray();
    }

    public static final Creator<DesfireWriteDataRequest> CREATOR = new Creator<DesfireWriteDataRequest>() {
        @Override
        public DesfireWriteDataRequest createFromParcel(Parcel in) {
            return new DesfireWriteDataRequest(in);
        }

        @Override
        public DesfireWriteDataRequest[] newArray(int size) {
            return new DesfireWriteDataRequest[size];
        }
    };

    /**
     * Compares array contents, not references. Two requests parsed from the same bytes are equal.
     * The exact class check keeps subclass instances unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            DesfireWriteDataRequest request = (DesfireWriteDataRequest) o;
            return Arrays.equals(data, request.data);
        }
        return false;
    }

    /**
     * Hashes contents so that it agrees with equals, letting requests serve as map keys or set
     * members.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

}
