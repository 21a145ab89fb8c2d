/*
 * Reads the required, non-null "regNumber" string from a navigation Bundle, the same key that
 * VehicleOnboardingDirections.ActionToSendSpareKey.getArguments writes. fromBundle is the only way
 * to build an instance. It throws IllegalArgumentException if the key is absent or holds null, so
 * getRegNumber returns a non-null string on any built instance.
 */
package com.cyrobex.app.owner.views.vehicleonboarding;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VehicleOnboardingSendSpareKeyFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private VehicleOnboardingSendSpareKeyFragmentArgs() {
    }

    public static VehicleOnboardingSendSpareKeyFragmentArgs fromBundle(Bundle bundle) {
        VehicleOnboardingSendSpareKeyFragmentArgs vehicleOnboardingSendSpareKeyFragmentArgs = new VehicleOnboardingSendSpareKeyFragmentArgs();
        bundle.setClassLoader(VehicleOnboardingSendSpareKeyFragmentArgs.class.getClassLoader());
        // Checking for the key first keeps the two errors apart: an absent key and a key present
        // with null get different messages.
        if (bundle.containsKey("regNumber")) {
            // Bundle.getString also returns null when the key holds a non-string value, and that
            // case ends in the null error below.
            String string = bundle.getString("regNumber");
            if (string != null) {
                vehicleOnboardingSendSpareKeyFragmentArgs.arguments.put("regNumber", string);
                return vehicleOnboardingSendSpareKeyFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"regNumber\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"regNumber\" is missing and does not have an android:defaultValue");
    }

    public String getRegNumber() {
        return (String) this.arguments.get("regNumber");
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VehicleOnboardingSendSpareKeyFragmentArgs vehicleOnboardingSendSpareKeyFragmentArgs = (VehicleOnboardingSendSpareKeyFragmentArgs) object;
        // Both instances always hold the key when built by fromBundle, so the string comparison
        // below decides the result.
        if (this.arguments.containsKey("regNumber") != vehicleOnboardingSendSpareKeyFragmentArgs.arguments.containsKey("regNumber")) {
            return false;
        }
        if (getRegNumber() != null) {
            z = getRegNumber().equals(vehicleOnboardingSendSpareKeyFragmentArgs.getRegNumber());
        } else if (vehicleOnboardingSendSpareKeyFragmentArgs.getRegNumber() != null) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Example: since regNumber is never null here, every instance hashes to 31 plus the
        // string's hashCode.
        return 31 + (getRegNumber() != null ? getRegNumber().hashCode() : 0);
    }

    public String toString() {
        return "VehicleOnboardingSendSpareKeyFragmentArgs{regNumber=" + getRegNumber() + "}";
    }
}
