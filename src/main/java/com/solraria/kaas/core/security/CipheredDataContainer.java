/*
 * Parcelable wrapper that carries one byte array between Android components, writing it with
 * writeByteArray and rebuilding it with createByteArray.
 */
package com.solraria.kaas.core.security;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class CipheredDataContainer implements Parcelable {

    private final byte[] data;

    /**
     * The read must mirror writeToParcel, which writes one byte array and nothing else.
     */
    protected CipheredDataContainer(Parcel in) {
        data = in.createByteArray();
    }

    public static final Creator<CipheredDataContainer> CREATOR = new Creator<CipheredDataContainer>() {
        @Override
        public CipheredDataContainer createFromParcel(Parcel in) {
            return new CipheredDataContainer(in);
        }

        @Override
        public CipheredDataContainer[] newArray(int size) {
            return new CipheredDataContainer[size];
        }
    };

    /**
     * Returns the held array itself, so writes to it change this container.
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
