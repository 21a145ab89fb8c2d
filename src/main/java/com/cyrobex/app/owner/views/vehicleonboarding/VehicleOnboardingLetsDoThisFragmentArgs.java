/*
 * Reads the optional "vehicleId" string from a navigation Bundle into a private map. fromBundle
 * never throws for a missing key: it stores null instead. getVehicleId therefore returns null
 * either when the key was absent or when it was present with null, and those two instances compare
 * equal.
 */
package com.cyrobex.app.owner.views.vehicleonboarding;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VehicleOnboardingLetsDoThisFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private VehicleOnboardingLetsDoThisFragmentArgs() {
    }

    public static VehicleOnboardingLetsDoThisFragmentArgs fromBundle(Bundle bundle) {
        VehicleOnboardingLetsDoThisFragmentArgs vehicleOnboardingLetsDoThisFragmentArgs = new VehicleOnboardingLetsDoThisFragmentArgs();
        bundle.setClassLoader(VehicleOnboardingLetsDoThisFragmentArgs.class.getClassLoader());
        // Unlike the other argument classes here, null is allowed. Both branches put the key, so
        // the map always contains "vehicleId".
        if (bundle.containsKey("vehicleId")) {
            vehicleOnboardingLetsDoThisFragmentArgs.arguments.put("vehicleId", bundle.getString("vehicleId"));
        } else {
            vehicleOnboardingLetsDoThisFragmentArgs.arguments.put("vehicleId", null);
        }
        return vehicleOnboardingLetsDoThisFragmentArgs;
    }

    public String getVehicleId() {
        return (String) this.arguments.get("vehicleId");
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VehicleOnboardingLetsDoThisFragmentArgs vehicleOnboardingLetsDoThisFragmentArgs = (VehicleOnboardingLetsDoThisFragmentArgs) object;
        // This never rejects for instances built by fromBundle, because every one of them contains
        // the key.
        if (this.arguments.containsKey("vehicleId") != vehicleOnboardingLetsDoThisFragmentArgs.arguments.containsKey("vehicleId")) {
            return false;
        }
        if (getVehicleId() != null) {
            z = getVehicleId().equals(vehicleOnboardingLetsDoThisFragmentArgs.getVehicleId());
        } else if (vehicleOnboardingLetsDoThisFragmentArgs.getVehicleId() != null) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Example: a null id hashes to 31, and any other id hashes to 31 plus its string hash.
        return 31 + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
    }

    public String toString() {
        return "VehicleOnboardingLetsDoThisFragmentArgs{vehicleId=" + getVehicleId() + "}";
    }
}
