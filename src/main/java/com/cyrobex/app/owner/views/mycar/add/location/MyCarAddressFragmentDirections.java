/*
 * Builds the two navigation requests that leave the address screen. One goes toward the location
 * confirm screen and carries an asModal flag; the other goes toward the lets-do-this onboarding
 * screen. Each request keeps its arguments in a private map, turns them into a Bundle in
 * getArguments when navigation asks, and reports a fixed action id from R.id that the navigation
 * graph resolves. Both constructors are private, so the static factories are the only way to
 * create a request. Equality and hashing cover the arguments plus the action id, so two requests
 * match only when they name the same action with the same values.
 */
package com.cyrobex.app.owner.views.mycar.add.location;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class MyCarAddressFragmentDirections {
    /**
     * The flag is stored at construction, so the resulting request can never lack asModal.
     */
    public static AddressToMyCarLocationConfirmAction actionToMyCarLocationConfirmFragment(
            boolean asModal) {
        return new AddressToMyCarLocationConfirmAction(asModal);
    }

    public static AddressToVehicleOnboardingLetsDoThisAction actionToVehicleOnboardingLetsDoThisFragment() {
        return new AddressToVehicleOnboardingLetsDoThisAction();
    }

    public static class AddressToVehicleOnboardingLetsDoThisAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private AddressToVehicleOnboardingLetsDoThisAction() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // When vehicleId is absent, the key is still written with a null value, so the
            // receiving side always finds the key in the bundle.
            if (arguments.containsKey("vehicleId")) {
                String vehicleId = (String) arguments.get("vehicleId");
                __outBundle.putString("vehicleId", vehicleId);
            } else {
                __outBundle.putString("vehicleId", null);
            }
            return __outBundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object)
                return true;
            if (object == null || getClass() != object.getClass())
                return false;
            AddressToVehicleOnboardingLetsDoThisAction that = (AddressToVehicleOnboardingLetsDoThisAction) object;
            // Presence of the key must match before the values are compared, and the value
            // comparison tolerates null on either side.
            if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
                return false;
            }
            if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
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
            // Starts at 1 and folds in each field with a factor of 31. With no vehicleId the first
            // step gives 31*1+0 = 31, and the next gives 961 + actionId.
            result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyCarAddressFragmentToVehicleOnboardingLetsDoThisFragment(actionId="
                    + getActionId() + "){"
                    + "vehicleId=" + getVehicleId()
                    + "}";
        }

        public String getVehicleId() {
            return (String) arguments.get("vehicleId");
        }

        @Override
        public int getActionId() {
            // This id must match an action declared in the navigation graph, or navigating with
            // this request fails.
            return R.id.action_myCarAddressFragment_to_vehicleOnboardingLetsDoThisFragment;
        }
    }

    public static class AddressToMyCarLocationConfirmAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private AddressToMyCarLocationConfirmAction(boolean asModal) {
            // The boolean is autoboxed to Boolean because the map is raw.
            this.arguments.put("asModal", asModal);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The constructor always stores asModal, so this branch always runs and the bundle
            // always carries the flag.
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
            AddressToMyCarLocationConfirmAction that = (AddressToMyCarLocationConfirmAction) object;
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
            // Folds in the flag and then the action id. For asModal true this is 31*1+1 = 32, then
            // 992 + actionId; for false it is 31, then 961 + actionId.
            result = 31 * result + (getAsModal() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyCarAddressFragmentToMyCarLocationConfirmFragment(actionId=" + getActionId()
                    + "){"
                    + "asModal=" + getAsModal()
                    + "}";
        }

        public boolean getAsModal() {
            // Unboxing never meets null here, because the constructor always stored a value.
            return (Boolean) arguments.get("asModal");
        }

        @Override
        public int getActionId() {
            return R.id.action_myCarAddressFragment_to_myCarLocationConfirmFragment;
        }
    }
}
