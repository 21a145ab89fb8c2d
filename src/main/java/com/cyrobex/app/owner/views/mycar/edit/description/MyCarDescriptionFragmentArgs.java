/*
 * Turns a navigation Bundle into a read-only holder for two string arguments, a vehicle id and a
 * description. The private constructor leaves fromBundle as the only way to build an instance, so
 * every instance has passed its checks. Both keys must be present and vehicleId must be non-null,
 * but description may be null. equals, hashCode and toString all read through the getters, so they
 * agree on which argument sets count as the same.
 */
package com.cyrobex.app.owner.views.mycar.edit.description;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyCarDescriptionFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value. fromBundle fills it once and nothing changes it
     * afterwards; the raw type is why the getters cast.
     */
    private final HashMap arguments = new HashMap();

    private MyCarDescriptionFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MyCarDescriptionFragmentArgs fromBundle(Bundle bundle) {
        MyCarDescriptionFragmentArgs __result = new MyCarDescriptionFragmentArgs();
        // Sets the Bundle's class loader to this class's loader before any value is read, so
        // values that must be unparcelled can resolve application classes.
        bundle.setClassLoader(MyCarDescriptionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("vehicleId")) {
            String vehicleId;
            vehicleId = bundle.getString("vehicleId");
            if (vehicleId == null) {
                throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("vehicleId", vehicleId);
        } else {
            throw new IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue");
        }
        // Unlike vehicleId, the description key must exist but its value may be null. A Bundle
        // mapping "description" to null is accepted, and getDescription then returns null.
        if (bundle.containsKey("description")) {
            String description;
            description = bundle.getString("description");
            __result.arguments.put("description", description);
        } else {
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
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
        MyCarDescriptionFragmentArgs that = (MyCarDescriptionFragmentArgs) object;
        // Checks key presence before comparing values. Instances from fromBundle always hold both
        // keys, so in practice the value comparisons decide.
        if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
            return false;
        }
        if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
            return false;
        }
        if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With both values null the result is 31 * (31 * 1 + 0) + 0 = 961. Each non-null string
        // hash is folded in by the same multiply-by-31 step, and the int arithmetic wraps on
        // overflow.
        result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyCarDescriptionFragmentArgs{"
                + "vehicleId=" + getVehicleId()
                + ", description=" + getDescription()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public String getDescription() {
        return (String) arguments.get("description");
    }

    @SuppressWarnings("unchecked")
    public String getVehicleId() {
        return (String) arguments.get("vehicleId");
    }
}
