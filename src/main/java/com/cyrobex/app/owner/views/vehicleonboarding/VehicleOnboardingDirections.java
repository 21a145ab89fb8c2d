/*
 * Builds the navigation action that leads from the lets-do-this onboarding screen to the
 * send-spare-key screen and carries a non-null registration number. Callers go through the static
 * factory actionToSendSpareKey, which wraps the nested ActionToSendSpareKey. The navigator then
 * takes getActionId as the target and getArguments as a Bundle with the string under "regNumber".
 * VehicleOnboardingSendSpareKeyFragmentArgs.fromBundle reads that same key back.
 */
package com.cyrobex.app.owner.views.vehicleonboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class VehicleOnboardingDirections {

    public static class ActionToSendSpareKey implements NavDirections {
        private final HashMap arguments;

        /**
         * The constructor is private, so the factory is the only entry point. A null str throws
         * IllegalArgumentException, so the map always holds a non-null "regNumber".
         */
        private ActionToSendSpareKey(String str) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("regNumber", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"regNumber\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a caller that changes it leaves this action's
            // map untouched.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("regNumber")) {
                bundle.putString("regNumber", (String) this.arguments.get("regNumber"));
            }
            return bundle;
        }

        public String getRegNumber() {
            return (String) this.arguments.get("regNumber");
        }

        @Override
        public int getActionId() {
            return R.id.action_vehicleOnboardingLetsDoThisFragment_to_vehicleOnboardingSendSpareKeyFragment;
        }

        public boolean equals(Object object) {
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToSendSpareKey actionToSendSpareKey = (ActionToSendSpareKey) object;
            if (this.arguments.containsKey("regNumber") != actionToSendSpareKey.arguments.containsKey("regNumber")) {
                return false;
            }
            if (getRegNumber() != null) {
                z = getRegNumber().equals(actionToSendSpareKey.getRegNumber());
            } else if (actionToSendSpareKey.getRegNumber() != null) {
                z = false;
            }
            // Equality also requires the same action id. getActionId returns one fixed resource
            // for this class, so that part always holds between two instances.
            return z && getActionId() == actionToSendSpareKey.getActionId();
        }

        public int hashCode() {
            // Folds the string hash and the action id as (31 + h) * 31 + id. A null string would
            // add 0 for h.
            return ((31 + (getRegNumber() != null ? getRegNumber().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ActionVehicleOnboardingLetsDoThisFragmentToVehicleOnboardingSendSpareKeyFragment(actionId=");
            stringBuilder.append(getActionId());
            stringBuilder.append("){regNumber=");
            stringBuilder.append(getRegNumber());
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
    }

    /**
     * Passing null throws IllegalArgumentException from the constructor.
     */
    public static ActionToSendSpareKey actionToSendSpareKey(String str) {
        return new ActionToSendSpareKey(str);
    }
}
