/*
 * Parcelable wrapper around one byte array for the DESFire path, with a varargs constructor and
 * the same single-array parcel layout as the other containers.
 */
package com.solraria.kaas.core.security;

import android.os.Parcel;
import android.os.Parcelable;

public class DesfireDataContainer implements Parcelable {

    private final byte[] data;

    /**
     * Varargs lets callers pass single bytes or a whole array; a passed array is stored as is,
     * without copying.
     */
    public DesfireDataContainer(byte... bytes) {
        this.data = bytes;
    }

    /**
     * Reads back exactly the one byte array that writeToParcel wrote.
     */
    protected DesfireDataContainer(Parcel in) {
        data = in.createByteArray();
    }

    public static final Creator<DesfireDataContainer> CREATOR = new Creator<DesfireDataContainer>() {
        @Override
        public DesfireDataContainer createFromParcel(Parcel in) {
            return new DesfireDataContainer(in);
        }

        @Override
        public DesfireDataContainer[] newArray(int size) {
            return new DesfireDataContainer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

}
