/*
 * Reads the single required "vehicle" argument out of a navigation Bundle into a private map and
 * hands it back typed as Vehicles. The constructor is private, so fromBundle is the only way to
 * get an instance, and it either returns one holding a non-null vehicle or throws. equals,
 * hashCode and toString all read through getVehicle, so two instances match exactly when their
 * vehicles are equal.
 */
package com.cyrobex.app.owner.views.mycar.edit.reviews;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvito.apollo.Vehicles;

import java.io.Serializable;
import java.util.HashMap;

public class MyCarReviewsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MyCarReviewsFragmentArgs() {
    }

    public static MyCarReviewsFragmentArgs fromBundle(Bundle bundle) {
        MyCarReviewsFragmentArgs myCarReviewsFragmentArgs = new MyCarReviewsFragmentArgs();
        // The class loader has to be set before any value is read, so that the Bundle can rebuild
        // the app's own Vehicles type.
        bundle.setClassLoader(MyCarReviewsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("vehicle")) {
            throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Vehicles.class) || Serializable.class.isAssignableFrom(Vehicles.class)) {
            // The cast throws ClassCastException if the "vehicle" key holds an object of another
            // type.
            Vehicles vehicle = (Vehicles) bundle.get("vehicle");
            if (vehicle != null) {
                myCarReviewsFragmentArgs.arguments.put("vehicle", vehicle);
                return myCarReviewsFragmentArgs;
            }
            // A key that is present but mapped to null is rejected here, so getVehicle never
            // returns null on an instance built by fromBundle.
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
        MyCarReviewsFragmentArgs myCarReviewsFragmentArgs = (MyCarReviewsFragmentArgs) object;
        if (this.arguments.containsKey("vehicle") != myCarReviewsFragmentArgs.arguments.containsKey("vehicle")) {
            return false;
        }
        if (getVehicle() != null) {
            z = getVehicle().equals(myCarReviewsFragmentArgs.getVehicle());
        } else if (myCarReviewsFragmentArgs.getVehicle() != null) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // With a null vehicle the result is 31; otherwise it is 31 plus the vehicle's own
        // hashCode.
        return 31 + (getVehicle() != null ? getVehicle().hashCode() : 0);
    }

    public String toString() {
        return "MyCarReviewsFragmentArgs{vehicle=" + getVehicle() + "}";
    }
}
