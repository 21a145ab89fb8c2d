/*
 * Unpacks the navigation arguments for the car-location screen: one Vehicles object stored under
 * "vehicle", which must be present and non-null. The private constructor leaves fromBundle as the
 * only way to build an instance, and it throws instead of returning a partial one. getVehicle
 * reads the value back, and the equality, hashing and string methods are built only on that value.
 */
package com.cyrobex.app.owner.views.mycar.edit.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvito.apollo.Vehicles;

import java.io.Serializable;
import java.util.HashMap;

public class MyCarLocationFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MyCarLocationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MyCarLocationFragmentArgs fromBundle(Bundle bundle) {
        MyCarLocationFragmentArgs __result = new MyCarLocationFragmentArgs();
        // Sets the Bundle's class loader to this class's loader first, so unparcelling "vehicle"
        // can find the Vehicles class.
        bundle.setClassLoader(MyCarLocationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("vehicle")) {
            // Checks the declared type, not the runtime value. If Vehicles implements neither
            // Parcelable nor Serializable, every call fails here with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Vehicles.class) || Serializable.class.isAssignableFrom(Vehicles.class)) {
                Vehicles vehicle = (Vehicles) bundle.get("vehicle");
                // A key that is present but mapped to null is rejected just like a missing key,
                // only with a different message.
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
        MyCarLocationFragmentArgs that = (MyCarLocationFragmentArgs) object;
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
        return "MyCarLocationFragmentArgs{"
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
        // Yields 31 + vehicle.hashCode(), wrapping on int overflow; the null branch would give 31.
        result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
        return result;
    }
}
