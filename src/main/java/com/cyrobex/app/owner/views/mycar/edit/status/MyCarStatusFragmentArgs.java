/*
 * Turns the navigation Bundle for the status screen into an object holding one required, non-null
 * Vehicles under the key "vehicle". Callers get instances only from fromBundle, which validates
 * the key, the value and the Vehicles type before storing anything. The getter, equality, hash and
 * string form all go through the same private map entry.
 */
package com.cyrobex.app.owner.views.mycar.edit.status;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvito.apollo.Vehicles;

import java.io.Serializable;
import java.util.HashMap;

public class MyCarStatusFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MyCarStatusFragmentArgs() {
    }

    public static MyCarStatusFragmentArgs fromBundle(Bundle bundle) {
        MyCarStatusFragmentArgs myCarStatusFragmentArgs = new MyCarStatusFragmentArgs();
        // Set before reading so that the Bundle can restore the Vehicles type, which lives in the
        // app's classes.
        bundle.setClassLoader(MyCarStatusFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("vehicle")) {
            throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Vehicles.class) || Serializable.class.isAssignableFrom(Vehicles.class)) {
            Vehicles vehicle = (Vehicles) bundle.get("vehicle");
            // A null under a present key is treated as an error rather than stored, which keeps
            // getVehicle non-null.
            if (vehicle != null) {
                myCarStatusFragmentArgs.arguments.put("vehicle", vehicle);
                return myCarStatusFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Vehicles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public Vehicles getVehicle() {
        return (Vehicles) this.arguments.get("vehicle");
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyCarStatusFragmentArgs myCarStatusFragmentArgs = (MyCarStatusFragmentArgs) object;
        // Both sides always hold the key when built by fromBundle, so only the vehicle comparison
        // below decides the result.
        if (this.arguments.containsKey("vehicle") != myCarStatusFragmentArgs.arguments.containsKey("vehicle")) {
            return false;
        }
        if (getVehicle() != null) {
            z = getVehicle().equals(myCarStatusFragmentArgs.getVehicle());
        } else if (myCarStatusFragmentArgs.getVehicle() != null) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Example: a null vehicle gives 31, and otherwise the result is 31 plus the vehicle's
        // hashCode.
        return 31 + (getVehicle() != null ? getVehicle().hashCode() : 0);
    }

    public String toString() {
        return "MyCarStatusFragmentArgs{vehicle=" + getVehicle() + "}";
    }
}
