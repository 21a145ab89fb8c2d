/*
 * Builds the three navigation requests that leave the location search screen. One goes back to the
 * address screen with no arguments, one goes on to the confirm screen with an asModal flag, and
 * one goes on to the not-yet onboarding screen with vehicle and location data. Each request object
 * is created only through its static factory, keeps its values in a private map, and converts them
 * into a Bundle in getArguments when navigation runs. The onboarding request accepts optional lat,
 * lon, locationName and isEdit through chained setters and writes defaults for any that stay
 * unset. The confirm request always carries asModal, because its constructor stores it.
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

public class MyCarLocationSearchFragmentDirections {
    public static NavDirections actionMyCarLocationSearchFragmentToMyCarAddressFragment() {
        // ActionOnlyNavDirections carries only the action id and an empty arguments Bundle.
        return new ActionOnlyNavDirections(R.id.action_myCarLocationSearchFragment_to_myCarAddressFragment);
    }

    public static SearchToMyCarLocationConfirmAction actionToMyCarLocationConfirmFragment(
            boolean asModal) {
        return new SearchToMyCarLocationConfirmAction(asModal);
    }

    public static SearchToVehicleOnboardingNotYetAction actionToVehicleOnboardingNotYetFragment(
            VehicleEligibility vehicleInfo) {
        // vehicleInfo may be null; getArguments then writes a null Parcelable under its key.
        return new SearchToVehicleOnboardingNotYetAction(vehicleInfo);
    }

    public static class SearchToVehicleOnboardingNotYetAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private SearchToVehicleOnboardingNotYetAction(VehicleEligibility vehicleInfo) {
            // The value is stored even when null, so the vehicleInfo key is always present.
            this.arguments.put("vehicleInfo", vehicleInfo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("lat")) {
                float lat = (Float) arguments.get("lat");
                __outBundle.putFloat("lat", lat);
            } else {
                // Unset lat and lon become 0.0f, so the next screen always finds both keys.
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
                // Unless setLocationName was called, the bundle carries the literal "No Location".
                __outBundle.putString("locationName", "No Location");
            }
            if (arguments.containsKey("vehicleInfo")) {
                VehicleEligibility vehicleInfo = (VehicleEligibility) arguments.get("vehicleInfo");
                // The choice rests on the declared type of VehicleEligibility. A Parcelable type,
                // or a null value, is put as a Parcelable; otherwise a Serializable type is put as
                // a Serializable.
                if (Parcelable.class.isAssignableFrom(VehicleEligibility.class) || vehicleInfo == null) {
                    __outBundle.putParcelable("vehicleInfo", (Parcelable) Parcelable.class.cast(vehicleInfo));
                } else if (Serializable.class.isAssignableFrom(VehicleEligibility.class)) {
                    __outBundle.putSerializable("vehicleInfo", (Serializable) Serializable.class.cast(vehicleInfo));
                } else {
                    // A type that supports neither form fails here, when navigation asks for the
                    // arguments, not when the request is created.
                    throw new UnsupportedOperationException(
                            VehicleEligibility.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isEdit")) {
                boolean isEdit = (Boolean) arguments.get("isEdit");
                __outBundle.putBoolean("isEdit", isEdit);
            } else {
                // isEdit defaults to false when it was never set.
                __outBundle.putBoolean("isEdit", false);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public SearchToVehicleOnboardingNotYetAction setLat(float lat) {
            // Setters return this, so a caller can write
            // actionToVehicleOnboardingNotYetFragment(info).setLat(51.5f).setLon(-0.1f) in one
            // expression.
            this.arguments.put("lat", lat);
            return this;
        }

        @SuppressWarnings("unchecked")
        public SearchToVehicleOnboardingNotYetAction setLon(float lon) {
            this.arguments.put("lon", lon);
            return this;
        }

        @SuppressWarnings("unchecked")
        public SearchToVehicleOnboardingNotYetAction setLocationName(
                String locationName) {
            // Rejects null with IllegalArgumentException and leaves any earlier name unchanged, so
            // getArguments never writes a null locationName.
            if (locationName == null) {
                throw new IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("locationName", locationName);
            return this;
        }

        @SuppressWarnings("unchecked")
        public SearchToVehicleOnboardingNotYetAction setIsEdit(boolean isEdit) {
            this.arguments.put("isEdit", isEdit);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object)
                return true;
            if (object == null || getClass() != object.getClass())
                return false;
            SearchToVehicleOnboardingNotYetAction that = (SearchToVehicleOnboardingNotYetAction) object;
            // Presence of each key is checked before its value. Float.compare makes NaN equal to
            // NaN and keeps 0.0f apart from -0.0f.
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
            // floatToIntBits maps 0.0f to 0 and -0.0f to 0x80000000. The two therefore hash
            // differently, just as Float.compare in equals tells them apart.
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
            return "ActionMyCarLocationSearchFragmentToVehicleOnboardingNotYetFragment(actionId="
                    + getActionId() + "){" + "lat=" + getLat() + ", lon=" + getLon() + ", locationName="
                    + getLocationName() + ", vehicleInfo=" + getVehicleInfo() + ", isEdit="
                    + getIsEdit() + "}";
        }

        public float getLat() {
            // Requires setLat to have run; otherwise the map has no entry and unboxing null throws
            // NullPointerException.
            return (Float) arguments.get("lat");
        }

        public float getLon() {
            // Requires setLon to have run, for the same unboxing reason.
            return (Float) arguments.get("lon");
        }

        public String getLocationName() {
            // Returns null when no name was set; only getArguments substitutes "No Location".
            return (String) arguments.get("locationName");
        }

        public VehicleEligibility getVehicleInfo() {
            return (VehicleEligibility) arguments.get("vehicleInfo");
        }

        public boolean getIsEdit() {
            // Requires setIsEdit to have run; getArguments is the only place that supplies the
            // false default.
            return (Boolean) arguments.get("isEdit");
        }

        @Override
        public int getActionId() {
            // Must name an action defined in the navigation graph for this screen.
            return R.id.action_myCarLocationSearchFragment_to_vehicleOnboardingNotYetFragment;
        }
    }

    public static class SearchToMyCarLocationConfirmAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private SearchToMyCarLocationConfirmAction(boolean asModal) {
            // The flag is stored at construction, so getArguments always writes asModal.
            this.arguments.put("asModal", asModal);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // This check always passes, because the constructor has already stored the key.
            if (arguments.containsKey("asModal")) {
                boolean asModal = (Boolean) arguments.get("asModal");
                __outBundle.putBoolean("asModal", asModal);
            }
            return __outBundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object)
                return true;
            if (object == null || getClass() != object.getClass())
                return false;
            SearchToMyCarLocationConfirmAction that = (SearchToMyCarLocationConfirmAction) object;
            if (arguments.containsKey("asModal") != that.arguments.containsKey("asModal")) {
                return false;
            }
            if (getAsModal() != that.getAsModal()) {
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
            // asModal true gives 31*1+1 = 32, then 32*31 + actionId = 992 + actionId.
            result = 31 * result + (getAsModal() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyCarLocationSearchFragmentToMyCarLocationConfirmFragment(actionId="
                    + getActionId() + "){" + "asModal=" + getAsModal() + "}";
        }

        public boolean getAsModal() {
            // Unboxing never meets null here, since the constructor always stores a value.
            return (Boolean) arguments.get("asModal");
        }

        @Override
        public int getActionId() {
            return R.id.action_myCarLocationSearchFragment_to_myCarLocationConfirmFragment;
        }
    }
}
