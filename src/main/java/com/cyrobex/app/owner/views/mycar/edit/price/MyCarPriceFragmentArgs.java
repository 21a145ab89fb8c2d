/*
 * Reads the navigation arguments for the car-price screen: two strings, a vehicle id and a
 * make-and-model label, into a private map behind getters. fromBundle is the only factory, and it
 * rejects a Bundle where either key is missing or maps to null. Every instance therefore holds two
 * non-null strings. equals, hashCode and toString combine the two values in declaration order
 * through the getters.
 */
package com.cyrobex.app.owner.views.mycar.edit.price;

import android.os.Bundle;

import java.util.HashMap;

public class MyCarPriceFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Maps each argument name to its value; it is written only inside fromBundle, which is why the
     * getters cast their results.
     */
    private final HashMap arguments = new HashMap();

    private MyCarPriceFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MyCarPriceFragmentArgs fromBundle(Bundle bundle) {
        MyCarPriceFragmentArgs __result = new MyCarPriceFragmentArgs();
        // Sets the Bundle's class loader to this class's loader before any read, as every
        // fromBundle here does.
        bundle.setClassLoader(MyCarPriceFragmentArgs.class.getClassLoader());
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
        // carMakeModel gets the same strict check as vehicleId, unlike a field that may be null.
        // Because vehicleId is checked first, a Bundle missing both keys reports vehicleId.
        if (bundle.containsKey("carMakeModel")) {
            String carMakeModel;
            carMakeModel = bundle.getString("carMakeModel");
            if (carMakeModel == null) {
                throw new IllegalArgumentException("Argument \"carMakeModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("carMakeModel", carMakeModel);
        } else {
            throw new IllegalArgumentException("Required argument \"carMakeModel\" is missing and does not have an android:defaultValue");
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
        MyCarPriceFragmentArgs that = (MyCarPriceFragmentArgs) object;
        if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
            return false;
        }
        if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
            return false;
        }
        // Both keys always exist in instances from fromBundle, so only the string comparisons can
        // make this return false.
        if (arguments.containsKey("carMakeModel") != that.arguments.containsKey("carMakeModel")) {
            return false;
        }
        if (getCarMakeModel() != null ? !getCarMakeModel().equals(that.getCarMakeModel()) : that.getCarMakeModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For vehicleId "a" (hash 97) and carMakeModel "b" (hash 98) this gives 31 * (31 * 1 + 97)
        // + 98 = 31 * 128 + 98 = 4066. Swapping the two strings gives 31 * 129 + 97 = 4096, so the
        // order matters.
        result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
        result = 31 * result + (getCarMakeModel() != null ? getCarMakeModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyCarPriceFragmentArgs{"
                + "vehicleId=" + getVehicleId()
                + ", carMakeModel=" + getCarMakeModel()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public String getCarMakeModel() {
        return (String) arguments.get("carMakeModel");
    }

    @SuppressWarnings("unchecked")
    public String getVehicleId() {
        return (String) arguments.get("vehicleId");
    }
}
