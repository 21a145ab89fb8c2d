/*
 * Parcelable TLS write request holding one byte array. It is made through the of factory or from a
 * Parcel, and it compares by content. This lets equal payloads be matched in sets or maps.
 */
package com.solraria.kaas.core.security;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class TlsWriteDataRequest implements Parcelable {

    private final byte[] data;

    /**
     * Private, so code outside the class goes through of or CREATOR.
     */
    private TlsWriteDataRequest(byte... bytes) {
        this.data = bytes;
    }

    /**
     * Reads the single byte array written by writeToParcel.
     */
    protected TlsWriteDataRequest(Parcel in) {
        data = in.createByteArray();
    }

    public static final Creator<TlsWriteDataRequest> CREATOR = new Creator<TlsWriteDataRequest>() {
        @Override
        public TlsWriteDataRequest createFromParcel(Parcel in) {
            return new TlsWriteDataRequest(in);
        }

        @Override
        public TlsWriteDataRequest[] newArray(int size) {
            return new TlsWriteDataRequest[size];
        }
    };

    /**
     * Wraps the given bytes. An array argument is kept by reference, so later edits to it change
     * the request.
     */
    public static TlsWriteDataRequest of(byte... bytes) {
        return new TlsWriteDataRequest(bytes);
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Compares array contents. Two requests built from equal bytes are equal even when they use
     * different arrays. A subclass instance never equals this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            TlsWriteDataRequest request = (TlsWriteDataRequest) o;
            return Arrays.equals(data, request.data);
        }
        return false;
    }

    /**
     * Content hash that stays consistent with equals.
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
