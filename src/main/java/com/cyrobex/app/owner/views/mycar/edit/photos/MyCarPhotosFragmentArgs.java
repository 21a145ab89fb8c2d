/*
 * Extracts the arguments for the car-photos screen from a navigation Bundle: a single required,
 * non-null Vehicles value under "vehicle". Since the constructor is private, fromBundle alone
 * creates instances, and it throws rather than return one without a vehicle. Equality and hashing
 * rest entirely on that vehicle and its own equals and hashCode.
 */
package com.cyrobex.app.owner.views.mycar.edit.photos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvito.apollo.Vehicles;

import java.io.Serializable;
import java.util.HashMap;

public class MyCarPhotosFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MyCarPhotosFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MyCarPhotosFragmentArgs fromBundle(Bundle bundle) {
        MyCarPhotosFragmentArgs __result = new MyCarPhotosFragmentArgs();
        // Sets the Bundle's class loader to this class's loader before reading, so the Vehicles
        // object can be unparcelled.
        bundle.setClassLoader(MyCarPhotosFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("vehicle")) {
            // Tests whether Vehicles as a type can travel in a Bundle; the outcome is the same on
            // every call, and failure raises UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Vehicles.class) || Serializable.class.isAssignableFrom(Vehicles.class)) {
                // The cast fails with ClassCastException if "vehicle" holds some other type.
                Vehicles vehicle = (Vehicles) bundle.get("vehicle");
                if (vehicle == null) {
                    throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("vehicle", vehicle);
            } else {
                throw new UnsupportedOperationException(Vehicles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyCarPhotosFragmentArgs that = (MyCarPhotosFragmentArgs) object;
        // Compares key presence first. Every instance from fromBundle holds the key, so the value
        // comparison decides.
        if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
            return false;
        }
        if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "MyCarPhotosFragmentArgs{"
                + "vehicle=" + getVehicle()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public Vehicles getVehicle() {
        return (Vehicles) arguments.get("vehicle");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Equals 31 + vehicle.hashCode() under wrapping int arithmetic; the null branch would give
        // 31.
        result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
        return result;
    }
}
