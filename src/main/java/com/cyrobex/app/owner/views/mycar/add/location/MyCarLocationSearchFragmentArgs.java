/*
 * Rebuilds the location search screen's arguments from a Bundle, where every value is optional.
 * fromBundle copies registration, vehicleInfo and isEdit into a private map and substitutes a
 * default for each missing key: "NOREG", null and false. The constructor is private and fromBundle
 * always stores all three keys. As a result, the presence checks in equals never differ between
 * two instances, and getIsEdit always has a Boolean to unbox.
 */
package com.cyrobex.app.owner.views.mycar.add.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvito.apollo.VehicleEligibility;

import java.io.Serializable;
import java.util.HashMap;

public class MyCarLocationSearchFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MyCarLocationSearchFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MyCarLocationSearchFragmentArgs fromBundle(Bundle bundle) {
        MyCarLocationSearchFragmentArgs __result = new MyCarLocationSearchFragmentArgs();
        // Sets the loader used when the bundle unmarshals vehicleInfo, so a Parcelable or
        // Serializable VehicleEligibility can be resolved.
        bundle.setClassLoader(MyCarLocationSearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("registration")) {
            String registration = bundle.getString("registration");
            __result.arguments.put("registration", registration);
        } else {
            // A missing key yields "NOREG". A key that is present but holds null stays null,
            // because getString returns the stored null.
            __result.arguments.put("registration", "NOREG");
        }
        if (bundle.containsKey("vehicleInfo")) {
            // The type check runs only when the key exists, so a bundle without vehicleInfo never
            // requires VehicleEligibility to be Parcelable or Serializable.
            if (!Parcelable.class.isAssignableFrom(VehicleEligibility.class) && !Serializable.class.isAssignableFrom(VehicleEligibility.class)) {
                throw new UnsupportedOperationException(
                        VehicleEligibility.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns whatever object was stored under the key; the cast throws
            // ClassCastException if that object is of another type.
            VehicleEligibility vehicleInfo = (VehicleEligibility) bundle.get("vehicleInfo");
            __result.arguments.put("vehicleInfo", vehicleInfo);
        } else {
            // An absent vehicleInfo is stored as null, so getVehicleInfo returns null rather than
            // failing.
            __result.arguments.put("vehicleInfo", null);
        }
        if (bundle.containsKey("isEdit")) {
            boolean isEdit = bundle.getBoolean("isEdit");
            __result.arguments.put("isEdit", isEdit);
        } else {
            __result.arguments.put("isEdit", false);
        }
        return __result;
    }

    public String getRegistration() {
        return (String) arguments.get("registration");
    }

    public VehicleEligibility getVehicleInfo() {
        return (VehicleEligibility) arguments.get("vehicleInfo");
    }

    public boolean getIsEdit() {
        return (Boolean) arguments.get("isEdit");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        MyCarLocationSearchFragmentArgs that = (MyCarLocationSearchFragmentArgs) object;
        if (arguments.containsKey("registration") != that.arguments.containsKey("registration")) {
            return false;
        }
        if (getRegistration() != null ? !getRegistration().equals(that.getRegistration()) : that.getRegistration() != null) {
            return false;
        }
        if (arguments.containsKey("vehicleInfo") != that.arguments.containsKey("vehicleInfo")) {
            return false;
        }
        if (getVehicleInfo() != null ? !getVehicleInfo().equals(that.getVehicleInfo()) : that.getVehicleInfo() != null) {
            return false;
        }
        if (arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit")) {
            return false;
        }
        return getIsEdit() == that.getIsEdit();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Null fields contribute 0. For example, registration null, vehicleInfo null and isEdit
        // true give 31, then 961, then 961*31+1 = 29792.
        result = 31 * result + (getRegistration() != null ? getRegistration().hashCode() : 0);
        result = 31 * result + (getVehicleInfo() != null ? getVehicleInfo().hashCode() : 0);
        result = 31 * result + (getIsEdit() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyCarLocationSearchFragmentArgs{" + "registration=" + getRegistration() + ", vehicleInfo=" + getVehicleInfo() + ", isEdit=" + getIsEdit()
                + "}";
    }
}
