/*
 * Unpacks the required "vehicle" argument for the settings screen from a navigation Bundle and
 * exposes it as a Vehicles object. fromBundle is the only path to an instance because the
 * constructor is private. It throws for a missing key, a null value or a Vehicles type that is
 * neither Parcelable nor Serializable. equals and hashCode depend only on the stored vehicle.
 */
package com.cyrobex.app.owner.views.mycar.edit.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvito.apollo.Vehicles;

import java.io.Serializable;
import java.util.HashMap;

public class MyCarSettingsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MyCarSettingsFragmentArgs() {
    }

    public static MyCarSettingsFragmentArgs fromBundle(Bundle bundle) {
        MyCarSettingsFragmentArgs myCarSettingsFragmentArgs = new MyCarSettingsFragmentArgs();
        // The Bundle needs the app's class loader before reading so that it can restore the
        // Vehicles instance it carries.
        bundle.setClassLoader(MyCarSettingsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("vehicle")) {
            throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Vehicles.class) || Serializable.class.isAssignableFrom(Vehicles.class)) {
            // A value of some other type under "vehicle" makes this cast throw ClassCastException.
            Vehicles vehicle = (Vehicles) bundle.get("vehicle");
            if (vehicle != null) {
                myCarSettingsFragmentArgs.arguments.put("vehicle", vehicle);
                return myCarSettingsFragmentArgs;
            }
            // Reached only when the key exists but holds null; an absent key fails earlier with
            // its own message.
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
        MyCarSettingsFragmentArgs myCarSettingsFragmentArgs = (MyCarSettingsFragmentArgs) object;
        // Every instance from fromBundle contains the key, so in practice this check never returns
        // false.
        if (this.arguments.containsKey("vehicle") != myCarSettingsFragmentArgs.arguments.containsKey("vehicle")) {
            return false;
        }
        if (getVehicle() != null) {
            z = getVehicle().equals(myCarSettingsFragmentArgs.getVehicle());
        } else if (myCarSettingsFragmentArgs.getVehicle() != null) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Example: a null vehicle hashes to 31, and otherwise the result is 31 plus the vehicle's
        // hashCode.
        return 31 + (getVehicle() != null ? getVehicle().hashCode() : 0);
    }

    public String toString() {
        return "MyCarSettingsFragmentArgs{vehicle=" + getVehicle() + "}";
    }
}
