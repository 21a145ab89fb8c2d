/*
 * Builds the navigation action that leaves the car-location screen for the vehicle onboarding
 * graph, with one optional boolean argument. Callers take a fresh action from the static factory,
 * may chain setIsEdit, and pass it to the navigator, which reads getActionId and getArguments.
 * Arguments stay in a private map until getArguments copies them into a new Bundle, writing false
 * when isEdit was never set.
 */
package com.cyrobex.app.owner.views.mycar.edit.location;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class MyCarLocationFragmentDirections {
    public static ActionMyCarLocationToVehicleOnboardingNavigation actionToVehicleOnboardingNavigation() {
        return new ActionMyCarLocationToVehicleOnboardingNavigation();
    }

    public static class ActionMyCarLocationToVehicleOnboardingNavigation implements NavDirections {
        /**
         * Holds only what the caller has set; "isEdit" is absent until setIsEdit runs.
         */
        private final HashMap arguments = new HashMap();

        private ActionMyCarLocationToVehicleOnboardingNavigation() {
        }

        @SuppressWarnings("unchecked")
        public ActionMyCarLocationToVehicleOnboardingNavigation setIsEdit(boolean isEdit) {
            arguments.put("isEdit", isEdit);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isEdit")) {
                boolean isEdit = (boolean) arguments.get("isEdit");
                __result.putBoolean("isEdit", isEdit);
            } else {
                // Keeps the outgoing Bundle complete: an action built without setIsEdit still
                // sends isEdit=false.
                __result.putBoolean("isEdit", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_myCarLocation_to_vehicleOnboardingNavigation;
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
            ActionMyCarLocationToVehicleOnboardingNavigation that = (ActionMyCarLocationToVehicleOnboardingNavigation) object;
            if (arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit")) {
                return false;
            }
            if (getIsEdit() != that.getIsEdit()) {
                return false;
            }
            // The action id is a constant for this class, so after the class check this comparison
            // cannot differ.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For isEdit true this is 31 * (31 * 1 + 1) + actionId = 992 + actionId; for false it
            // is 961 + actionId.
            result = 31 * result + (getIsEdit() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyCarLocationToVehicleOnboardingNavigation(actionId=" + getActionId() + "){"
                    + "isEdit=" + getIsEdit()
                    + "}";
        }

        @SuppressWarnings("unchecked")
        public boolean getIsEdit() {
            return (boolean) arguments.get("isEdit");
        }
    }
}
