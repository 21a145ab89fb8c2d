/*
 * Parcelable holder for one byte array of TLS data, with a varargs constructor, a getter and a
 * single-array parcel layout.
 */
package com.solraria.kaas.core.security;

import android.os.Parcel;
import android.os.Parcelable;

public class TlsDataContainer implements Parcelable {

    private final byte[] data;

    /**
     * A passed array is stored without copying, so the caller and this container share it.
     */
    public TlsDataContainer(byte... bytes) {
        this.data = bytes;
    }

    /**
     * Must read what writeToParcel wrote: a single byte array.
     */
    protected TlsDataContainer(Parcel in) {
        data = in.createByteArray();
    }

    public static final Creator<TlsDataContainer> CREATOR = new Creator<TlsDataContainer>() {
        @Override
        public TlsDataContainer createFromParcel(Parcel in) {
            return new TlsDataContainer(in);
        }

        @Override
        public TlsDataContainer[] newArray(int size) {
            return new TlsDataContainer[size];
        }
    };

    /**
     * Returns the held array itself, not a copy.
     */
    public byte[] getData() {
        return data;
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
