/*
 * Reads one required "vehicle" argument of type Vehicles from a navigation Bundle into a private
 * map and exposes it through getVehicle. fromBundle is the only construction path, so each
 * instance holds a non-null vehicle. equals, hashCode and toString all defer to that one value, so
 * two holders are equal exactly when their vehicles are equal under Vehicles.equals.
 */
package com.cyrobex.app.owner.views.mycar.edit.features;

import android.os.Bundle;
import android.os.Parcelable;

import com.syvito.apollo.Vehicles;

import java.io.Serializable;
import java.util.HashMap;

public class MyCarFeaturesFragmentArgs implements androidx.navigation.NavArgs {
    private final HashMap arguments = new HashMap();

    private MyCarFeaturesFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MyCarFeaturesFragmentArgs fromBundle(Bundle bundle) {
        MyCarFeaturesFragmentArgs __result = new MyCarFeaturesFragmentArgs();
        // Sets the Bundle's class loader before get, so the stored Vehicles object can be rebuilt
        // with application classes.
        bundle.setClassLoader(MyCarFeaturesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("vehicle")) {
            // Tests the Vehicles class itself, not the stored value. It therefore either passes on
            // every call or throws UnsupportedOperationException on every call, before anything is
            // read.
            if (Parcelable.class.isAssignableFrom(Vehicles.class) || Serializable.class.isAssignableFrom(Vehicles.class)) {
                // bundle.get returns a plain Object, so the cast throws ClassCastException if the
                // key holds a value of another type.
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
        MyCarFeaturesFragmentArgs that = (MyCarFeaturesFragmentArgs) object;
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
        return "MyCarFeaturesFragmentArgs{"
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
        // With one field this is 31 * 1 + vehicle.hashCode(), so 31 plus the vehicle's hash, or
        // exactly 31 if the vehicle were null.
        result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
        return result;
    }
}
