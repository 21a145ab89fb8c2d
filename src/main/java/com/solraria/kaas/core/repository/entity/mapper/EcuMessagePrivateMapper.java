/*
 * An injectable singleton with no fields that supplies only the Parcelable plumbing. Parceling
 * writes no data, and CREATOR rebuilds an empty instance through the Parcel constructor.
 */
package com.solraria.kaas.core.repository.entity.mapper;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EcuMessagePrivateMapper implements Parcelable {

    @Inject public EcuMessagePrivateMapper() {
    }

    protected EcuMessagePrivateMapper(Parcel in) {
    }

    public static final Creator<EcuMessagePrivateMapper> CREATOR = new Creator<EcuMessagePrivateMapper>() {

        @Override public EcuMessagePrivateMapper createFromParcel(Parcel in) {
            return new EcuMessagePrivateMapper(in);
        }

        @Override public EcuMessagePrivateMapper[] newArray(int size) {
            return new EcuMessagePrivateMapper[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, which matches the Parcel constructor reading nothing. describeContents
     * returns 0 because no file descriptors are involved.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
    }

}
