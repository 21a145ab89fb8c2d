/*
 * Builds the navigation requests that leave the location confirm screen. One goes back to the
 * address screen with no arguments; the other goes toward the not-yet onboarding screen. The
 * onboarding request takes the VehicleEligibility in its factory and lets callers chain setLat,
 * setLon, setLocationName and setIsEdit before navigation reads getArguments. getArguments fills
 * any value that was never set with a fixed default, so the receiving screen always gets lat, lon,
 * locationName and isEdit. The getters, equals, hashCode and toString read the map directly, so
 * they see only the values that were actually set.
 */
package com.cyrobex.app.owner.views.mycar.add.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvito.apollo.VehicleEligibility;
import com.cyrobex.app.R;

import java.io.Serializable;
import java.util.HashMap;

public class MyCarLocationConfirmFragmentDirections {
    public static NavDirections actionMyCarLocationConfirmFragmentToMyCarAddressFragment() {
        // ActionOnlyNavDirections carries just the action id and an empty arguments Bundle.
        return new ActionOnlyNavDirections(R.id.action_myCarLocationConfirmFragment_to_myCarAddressFragment);
    }

    public static ConfirmToVehicleOnboardingNotYetAction actionToVehicleOnboardingNotYetFragment(
            VehicleEligibility vehicleInfo) {
        return new ConfirmToVehicleOnboardingNotYetAction(vehicleInfo);
    }

    public static class ConfirmToVehicleOnboardingNotYetAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ConfirmToVehicleOnboardingNotYetAction(VehicleEligibility vehicleInfo) {
            // vehicleInfo is stored even when it is null, so its key is always present and
            // getArguments always writes it.
            this.arguments.put("vehicleInfo", vehicleInfo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // If lat or lon was never set, the bundle gets 0.0f, so the next screen receives a
            // position of 0,0 rather than a missing value.
            if (arguments.containsKey("lat")) {
                float lat = (Float) arguments.get("lat");
                __outBundle.putFloat("lat", lat);
            } else {
                __outBundle.putFloat("lat", 0.0f);
            }
            if (arguments.containsKey("lon")) {
                float lon = (Float) arguments.get("lon");
                __outBundle.putFloat("lon", lon);
            } else {
                __outBundle.putFloat("lon", 0.0f);
            }
            if (arguments.containsKey("locationName")) {
                String locationName = (String) arguments.get("locationName");
                __outBundle.putString("locationName", locationName);
            } else {
                // An unset locationName becomes the literal "No Location". A stored name is never
                // null, because setLocationName rejects null.
                __outBundle.putString("locationName", "No Location");
            }
            if (arguments.containsKey("vehicleInfo")) {
                VehicleEligibility vehicleInfo = (VehicleEligibility) arguments.get("vehicleInfo");
                // The branch is chosen by the declared type, not by the instance. If
                // VehicleEligibility implements Parcelable, the value is put as a Parcelable. A
                // null value also takes this path, because Class.cast(null) returns null.
                // Otherwise Serializable is tried, and a type that is neither throws
                // UnsupportedOperationException when navigation builds the bundle.
                if (Parcelable.class.isAssignableFrom(VehicleEligibility.class) || vehicleInfo == null) {
                    __outBundle.putParcelable("vehicleInfo", (Parcelable) Parcelable.class.cast(vehicleInfo));
                } else if (Serializable.class.isAssignableFrom(VehicleEligibility.class)) {
                    __outBundle.putSerializable("vehicleInfo",(Serializable) Serializable.class.cast(vehicleInfo));
                } else {
                    throw new UnsupportedOperationException(
                            VehicleEligibility.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isEdit")) {
                boolean isEdit = (Boolean) arguments.get("isEdit");
                __outBundle.putBoolean("isEdit", isEdit);
            } else {
                // isEdit falls back to false when it was never set.
                __outBundle.putBoolean("isEdit", false);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public ConfirmToVehicleOnboardingNotYetAction setLat(float lat) {
            this.arguments.put("lat", lat);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ConfirmToVehicleOnboardingNotYetAction setLon(float lon) {
            this.arguments.put("lon", lon);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ConfirmToVehicleOnboardingNotYetAction setLocationName(
                String locationName) {
            // A null name is rejected with IllegalArgumentException before the map is touched, so
            // any earlier value stays in place.
            if (locationName == null) {
                throw new IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("locationName", locationName);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ConfirmToVehicleOnboardingNotYetAction setIsEdit(boolean isEdit) {
            this.arguments.put("isEdit", isEdit);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object)
                return true;
            if (object == null || getClass() != object.getClass())
                return false;
            ConfirmToVehicleOnboardingNotYetAction that = (ConfirmToVehicleOnboardingNotYetAction) object;
            // For each key, presence must match before the value is compared. Float.compare treats
            // NaN as equal to NaN and treats 0.0f as different from -0.0f.
            if (arguments.containsKey("lat") != that.arguments.containsKey("lat")) {
                return false;
            }
            if (Float.compare(that.getLat(), getLat()) != 0) {
                return false;
            }
            if (arguments.containsKey("lon") != that.arguments.containsKey("lon")) {
                return false;
            }
            if (Float.compare(that.getLon(), getLon()) != 0) {
                return false;
            }
            if (arguments.containsKey("locationName") != that.arguments.containsKey("locationName")) {
                return false;
            }
            if (getLocationName() != null ? !getLocationName().equals(that.getLocationName()) : that.getLocationName() != null) {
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
            if (getIsEdit() != that.getIsEdit()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Float.floatToIntBits follows the same rules as Float.compare in equals: -0.0f maps
            // to 0x80000000 while 0.0f maps to 0. This keeps equal requests hashing alike.
            result = 31 * result + Float.floatToIntBits(getLat());
            result = 31 * result + Float.floatToIntBits(getLon());
            result = 31 * result + (getLocationName() != null ? getLocationName().hashCode() : 0);
            result = 31 * result + (getVehicleInfo() != null ? getVehicleInfo().hashCode() : 0);
            result = 31 * result + (getIsEdit() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyCarLocationConfirmFragmentToVehicleOnboardingNotYetFragment(actionId=" + getActionId() + "){"
                    + "lat=" + getLat()
                    + ", lon=" + getLon()
                    + ", locationName=" + getLocationName()
                    + ", vehicleInfo=" + getVehicleInfo()
                    + ", isEdit=" + getIsEdit()
                    + "}";
        }

        public float getLat() {
            // Requires setLat to have run first. Before that the map holds no entry, and unboxing
            // the null result throws NullPointerException.
            return (Float) arguments.get("lat");
        }

        public float getLon() {
            // Requires setLon to have run first, for the same unboxing reason as getLat.
            return (Float) arguments.get("lon");
        }

        public String getLocationName() {
            // Returns null if setLocationName was never called; this getter does not apply the "No
            // Location" default that getArguments uses.
            return (String) arguments.get("locationName");
        }

        public VehicleEligibility getVehicleInfo() {
            return (VehicleEligibility) arguments.get("vehicleInfo");
        }

        public boolean getIsEdit() {
            // Requires setIsEdit to have run first, since there is nothing to unbox otherwise.
            return (Boolean) arguments.get("isEdit");
        }

        @Override
        public int getActionId() {
            return R.id.action_myCarLocationConfirmFragment_to_vehicleOnboardingNotYetFragment;
        }
    }
}
