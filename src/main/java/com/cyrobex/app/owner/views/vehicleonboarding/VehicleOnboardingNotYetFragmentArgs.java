/*
 * Unpacks the arguments of the not-yet onboarding screen from a navigation Bundle: latitude,
 * longitude, a location name, the required vehicle eligibility info and an edit flag. fromBundle
 * fills the private map with an entry for every key and uses 0.0f, "No Location" and false when a
 * key is absent. It throws only for a missing vehicleInfo, a null locationName, or a
 * VehicleEligibility type that is neither Parcelable nor Serializable. The typed getters unbox
 * from that map, and equals, hashCode and toString handle all five values in the same order.
 */
package com.cyrobex.app.owner.views.vehicleonboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvito.apollo.VehicleEligibility;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleOnboardingNotYetFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private VehicleOnboardingNotYetFragmentArgs() {
    }

    public static VehicleOnboardingNotYetFragmentArgs fromBundle(Bundle bundle) {
        VehicleOnboardingNotYetFragmentArgs vehicleOnboardingNotYetFragmentArgs = new VehicleOnboardingNotYetFragmentArgs();
        bundle.setClassLoader(VehicleOnboardingNotYetFragmentArgs.class.getClassLoader());
        // Absent coordinates fall back to 0.0f, so getLat and getLon always find a Float and never
        // unbox null.
        if (bundle.containsKey("lat")) {
            vehicleOnboardingNotYetFragmentArgs.arguments.put("lat", Float.valueOf(bundle.getFloat("lat")));
        } else {
            vehicleOnboardingNotYetFragmentArgs.arguments.put("lat", Float.valueOf(0.0f));
        }
        if (bundle.containsKey("lon")) {
            vehicleOnboardingNotYetFragmentArgs.arguments.put("lon", Float.valueOf(bundle.getFloat("lon")));
        } else {
            vehicleOnboardingNotYetFragmentArgs.arguments.put("lon", Float.valueOf(0.0f));
        }
        // A present key with a null value throws, while an absent key gets the default "No
        // Location". As a result, getLocationName never returns null on an instance built here.
        if (bundle.containsKey("locationName")) {
            String string = bundle.getString("locationName");
            if (string != null) {
                vehicleOnboardingNotYetFragmentArgs.arguments.put("locationName", string);
            } else {
                throw new IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value.");
            }
        } else {
            vehicleOnboardingNotYetFragmentArgs.arguments.put("locationName", "No Location");
        }
        // vehicleInfo is the only required key. Its absence throws even after lat, lon and
        // locationName have been read successfully.
        if (!bundle.containsKey("vehicleInfo")) {
            throw new IllegalArgumentException("Required argument \"vehicleInfo\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(VehicleEligibility.class) || Serializable.class.isAssignableFrom(VehicleEligibility.class)) {
            // Unlike locationName, a null vehicleInfo is stored as it is, so getVehicleInfo can
            // return null. The cast throws ClassCastException if the key holds some other type.
            vehicleOnboardingNotYetFragmentArgs.arguments.put("vehicleInfo", (VehicleEligibility) bundle.get("vehicleInfo"));
            // isEdit is read only once vehicleInfo has passed, so the success return sits inside
            // this branch.
            if (bundle.containsKey("isEdit")) {
                vehicleOnboardingNotYetFragmentArgs.arguments.put("isEdit", Boolean.valueOf(bundle.getBoolean("isEdit")));
            } else {
                vehicleOnboardingNotYetFragmentArgs.arguments.put("isEdit", Boolean.valueOf(false));
            }
            return vehicleOnboardingNotYetFragmentArgs;
        } else {
            throw new UnsupportedOperationException(VehicleEligibility.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * Unboxing cannot fail on an instance from fromBundle, because both branches above store a
     * Boolean under "isEdit".
     */
    public boolean isEdit() {
        return ((Boolean) this.arguments.get("isEdit")).booleanValue();
    }

    /**
     * Always backed by a Float, because fromBundle stores either the bundle's value or 0.0f.
     */
    public float getLat() {
        return ((Float) this.arguments.get("lat")).floatValue();
    }

    public String getLocationName() {
        return (String) this.arguments.get("locationName");
    }

    public float getLon() {
        return ((Float) this.arguments.get("lon")).floatValue();
    }

    public VehicleEligibility getVehicleInfo() {
        return (VehicleEligibility) this.arguments.get("vehicleInfo");
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VehicleOnboardingNotYetFragmentArgs vehicleOnboardingNotYetFragmentArgs = (VehicleOnboardingNotYetFragmentArgs) object;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This agrees
        // with the floatToIntBits values used in hashCode, so equal instances also hash the same.
        if (this.arguments.containsKey("lat") != vehicleOnboardingNotYetFragmentArgs.arguments.containsKey("lat") || Float.compare(vehicleOnboardingNotYetFragmentArgs.getLat(), getLat()) != 0 || this.arguments.containsKey("lon") != vehicleOnboardingNotYetFragmentArgs.arguments.containsKey("lon") || Float.compare(vehicleOnboardingNotYetFragmentArgs.getLon(), getLon()) != 0 || this.arguments.containsKey("locationName") != vehicleOnboardingNotYetFragmentArgs.arguments.containsKey("locationName")) {
            return false;
        }
        // Null-safe string comparison: it fails when exactly one side is null or when both strings
        // differ.
        if (getLocationName() != null ? !getLocationName().equals(vehicleOnboardingNotYetFragmentArgs.getLocationName()) : vehicleOnboardingNotYetFragmentArgs.getLocationName() != null) {
            return false;
        }
        if (this.arguments.containsKey("vehicleInfo") != vehicleOnboardingNotYetFragmentArgs.arguments.containsKey("vehicleInfo")) {
            return false;
        }
        if (getVehicleInfo() != null) {
            z = getVehicleInfo().equals(vehicleOnboardingNotYetFragmentArgs.getVehicleInfo());
        } else if (vehicleOnboardingNotYetFragmentArgs.getVehicleInfo() != null) {
            z = false;
        }
        // The vehicleInfo result is checked before isEdit so that a mismatch stops the comparison
        // here.
        if (!z) {
            return false;
        }
        if (this.arguments.containsKey("isEdit") != vehicleOnboardingNotYetFragmentArgs.arguments.containsKey("isEdit")) {
            return false;
        }
        return isEdit() == vehicleOnboardingNotYetFragmentArgs.isEdit();
    }

    public int hashCode() {
        // Applies the 31-multiplier fold over lat, lon, locationName, vehicleInfo and isEdit in
        // that order. At the last step false adds 0 and true adds 1, and a null locationName or
        // vehicleInfo adds 0 at its own step.
        return ((((((((31 + Float.floatToIntBits(getLat())) * 31) + Float.floatToIntBits(getLon())) * 31) + (getLocationName() != null ? getLocationName().hashCode() : 0)) * 31) + (getVehicleInfo() != null ? getVehicleInfo().hashCode() : 0)) * 31) + (isEdit() ? 1 : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VehicleOnboardingNotYetFragmentArgs{lat=");
        stringBuilder.append(getLat());
        stringBuilder.append(", lon=");
        stringBuilder.append(getLon());
        stringBuilder.append(", locationName=");
        stringBuilder.append(getLocationName());
        stringBuilder.append(", vehicleInfo=");
        stringBuilder.append(getVehicleInfo());
        stringBuilder.append(", isEdit=");
        stringBuilder.append(isEdit());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
