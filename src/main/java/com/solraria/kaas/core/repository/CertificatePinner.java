/*
 * Parcelable map from hostname to a list of pin strings, assembled through
 * CertificatePinnerBuilder and passed across parcels by Java serialization of the whole map.
 */
package com.solraria.kaas.core.repository;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CertificatePinner implements Parcelable {

    private final HashMap<String, List<String>> pins;

    private CertificatePinner(HashMap<String, List<String>> pins) {
        this.pins = pins;
    }

    protected CertificatePinner(Parcel in) {
        // The cast is unchecked: the map's generic types are not verified at runtime.
        pins = (HashMap<String, List<String>>) in.readSerializable();
    }

    public HashMap<String, List<String>> getPins() {
        return pins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(pins);
    }

    public static class CertificatePinnerBuilder {
        private final HashMap<String, List<String>> pins = new HashMap<>();

        public CertificatePinnerBuilder() {
        }

        public CertificatePinnerBuilder add(String hostname, String pin) {
            // A hostname that is already present reuses its list, and a new hostname gets a fresh
            // list.
            List<String> pinList = pins.containsKey(hostname) ? pins.get(hostname) : new ArrayList();

            // Duplicate pins are skipped, so adding the same hostname and pin twice leaves one
            // entry.
            if (!pinList.contains(pin)) {
                pinList.add(pin);
            }
            pins.put(hostname, pinList);
            return this;
        }

        public CertificatePinner build() {
            // The builder's map is passed in as is, not copied, so later add calls on this builder
            // also show up in pinners it has already built.
            return new CertificatePinner(pins);
        }
    }

    public static final Creator<CertificatePinner> CREATOR = new Creator<CertificatePinner>() {
        @Override
        public CertificatePinner createFromParcel(Parcel in) {
            return new CertificatePinner(in);
        }

        @Override
        public CertificatePinner[] newArray(int size) {
            return new CertificatePinner[size];
        }
    };
}
