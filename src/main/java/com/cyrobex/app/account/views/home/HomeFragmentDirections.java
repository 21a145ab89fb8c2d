/*
 * Collects factories for every navigation action this class offers. Most carry no arguments and
 * return a fresh ActionOnlyNavDirections holding only a resource id. Three return nested
 * NavDirections classes that keep their arguments in a private map, and their constructors reject
 * null for any required value. Each of those getArguments methods copies stored values into a new
 * Bundle and writes a default of true for any boolean key never stored. Their equals, hashCode and
 * toString methods compare or print the arguments together with the action id.
 */
package com.cyrobex.app.account.views.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvito.apollo.type.CustomerType;
import com.cyrobex.app.R;

import java.io.Serializable;
import java.util.HashMap;

public class HomeFragmentDirections {
    /**
     * Throws IllegalArgumentException at once on a null customer type, because the nested
     * constructor requires it.
     */
    public static ActionToSignin actionToSignin(CustomerType customerType) {
        return new ActionToSignin(customerType);
    }

    /**
     * Each argument-free factory like this one wraps only its resource action id, so every call
     * returns a new object holding no arguments.
     */
    public static NavDirections actionToAccount() {
        return new ActionOnlyNavDirections(R.id.action_to_account);
    }

    public static NavDirections actionToAddCar() {
        return new ActionOnlyNavDirections(R.id.action_to_add_car);
    }

    public static NavDirections actionToChecks() {
        return new ActionOnlyNavDirections(R.id.action_to_checks);
    }

    public static NavDirections actionToPayments() {
        return new ActionOnlyNavDirections(R.id.action_to_payments);
    }

    public static NavDirections actionToRentalCredits() {
        return new ActionOnlyNavDirections(R.id.action_to_rental_credits);
    }

    public static NavDirections actionToSettings() {
        return new ActionOnlyNavDirections(R.id.action_to_settings);
    }

    public static NavDirections actionToContactSupport() {
        return new ActionOnlyNavDirections(R.id.action_to_contact_support);
    }

    public static NavDirections actionToHowItWorks() {
        return new ActionOnlyNavDirections(R.id.action_to_how_it_works);
    }

    public static NavDirections actionToFeedback() {
        return new ActionOnlyNavDirections(R.id.action_to_feedback);
    }

    /**
     * The string becomes the required "userId" argument; a null throws IllegalArgumentException
     * when this is called.
     */
    public static ActionToProfile actionToProfile(String str) {
        return new ActionToProfile(str);
    }

    /**
     * Takes no arguments; the optional owner flag is set afterwards through setAsOwner on the
     * returned object.
     */
    public static ActionToReferral actionToReferral() {
        return new ActionToReferral();
    }

    /**
     * Carries one optional boolean, "asOwner", which is stored only once setAsOwner is called.
     */
    public static class ActionToReferral implements NavDirections {
        private final HashMap arguments;

        private ActionToReferral() {
            this.arguments = new HashMap();
        }

        /**
         * Returns this same object so the call can be chained onto actionToReferral(); a second
         * call replaces the earlier value.
         */
        public ActionToReferral setAsOwner(boolean z) {
            this.arguments.put("asOwner", Boolean.valueOf(z));
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // If setAsOwner was never called, the bundle still gets asOwner set to true, so the
            // key is present in every bundle built here.
            if (this.arguments.containsKey("asOwner")) {
                bundle.putBoolean("asOwner", ((Boolean) this.arguments.get("asOwner")).booleanValue());
            } else {
                bundle.putBoolean("asOwner", true);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_referral;
        }

        public boolean isAsOwner() {
            return ((Boolean) this.arguments.get("asOwner")).booleanValue();
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionToReferral actionToReferral = (ActionToReferral) obj;
            // Key presence is compared before the value, so a stored true and an unset flag do not
            // compare equal here, even though both put true into the bundle.
            if (this.arguments.containsKey("asOwner") != actionToReferral.arguments.containsKey("asOwner")) {
                return false;
            }
            if (isAsOwner() != actionToReferral.isAsOwner()) {
                return false;
            }
            if (getActionId() == actionToReferral.getActionId()) {
                return z;
            }
            return false;
        }

        public int hashCode() {
            int i2 = isAsOwner() ? 1 : 0;
            // The flag counts as 1 or 0; with asOwner true this gives (1 + 31) * 31 = 992, plus
            // the action id.
            return ((i2 + 31) * 31) + getActionId();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionToReferral(actionId=");
            // Prints the action id before the argument values, in the form
            // ActionToReferral(actionId=<id>){asOwner=true}.
            sb.append(getActionId());
            sb.append("){asOwner=");
            sb.append(isAsOwner());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Carries a required "userId" string and an "isLocalUser" boolean that no method of this class
     * stores, so its bundle value comes from the default.
     */
    public static class ActionToProfile implements NavDirections {
        private final HashMap arguments;

        private ActionToProfile(String str) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("userId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            // The user id is copied under "userId" whenever it was stored, which the constructor
            // guarantees.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("userId")) {
                bundle.putString("userId", (String) this.arguments.get("userId"));
            }
            // No method of this class stores isLocalUser, so the else branch runs and the bundle
            // receives true.
            if (this.arguments.containsKey("isLocalUser")) {
                bundle.putBoolean("isLocalUser", ((Boolean) this.arguments.get("isLocalUser")).booleanValue());
            } else {
                bundle.putBoolean("isLocalUser", true);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_profile;
        }

        public String getUserId() {
            return (String) this.arguments.get("userId");
        }

        public boolean isLocalUser() {
            return ((Boolean) this.arguments.get("isLocalUser")).booleanValue();
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionToProfile actionToProfile = (ActionToProfile) obj;
            if (this.arguments.containsKey("userId") != actionToProfile.arguments.containsKey("userId")) {
                return false;
            }
            if (getUserId() == null ? actionToProfile.getUserId() != null : !getUserId().equals(actionToProfile.getUserId())) {
                return false;
            }
            if (this.arguments.containsKey("isLocalUser") != actionToProfile.arguments.containsKey("isLocalUser")) {
                return false;
            }
            // Compares the isLocalUser flag values only after both objects agree on whether the
            // key is present.
            if (isLocalUser() != actionToProfile.isLocalUser()) {
                return false;
            }
            if (getActionId() == actionToProfile.getActionId()) {
                return z;
            }
            return false;
        }

        public int hashCode() {
            int i2 = 0;
            // Folds the user id, the local-user flag as 1 or 0, and the action id in that order;
            // an action id of zero adds nothing.
            int hashCode = ((((getUserId() != null ? getUserId().hashCode() : 0) + 31) * 31) + (isLocalUser() ? 1 : 0)) * 31;
            if (getActionId() != 0) {
                i2 = getActionId();
            }
            return hashCode + i2;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionToProfile(actionId=");
            sb.append(getActionId());
            sb.append("){userId=");
            sb.append(getUserId());
            sb.append(", isLocalUser=");
            sb.append(isLocalUser());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Carries a required CustomerType and an "ignoreAccountTypeChanged" boolean. The constructor
     * stores only the customer type, so the flag reaches the bundle through its default of true.
     */
    public static class ActionToSignin implements NavDirections {
        private final HashMap arguments;

        private ActionToSignin(CustomerType customerType) {
            this.arguments = new HashMap();
            if (customerType != null) {
                // The customer type is stored as the object itself in the map; conversion for the
                // bundle happens later, in getArguments.
                this.arguments.put("customerType", customerType);
                return;
            }
            throw new IllegalArgumentException("Argument \"customerType\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // No method here stores ignoreAccountTypeChanged, so the bundle receives true.
            if (this.arguments.containsKey("ignoreAccountTypeChanged")) {
                bundle.putBoolean("ignoreAccountTypeChanged", ((Boolean) this.arguments.get("ignoreAccountTypeChanged")).booleanValue());
            } else {
                bundle.putBoolean("ignoreAccountTypeChanged", true);
            }
            if (this.arguments.containsKey("customerType")) {
                CustomerType customerType = (CustomerType) this.arguments.get("customerType");
                // Chooses how to store the customer type by what its class implements: Parcelable
                // first, then Serializable, otherwise it throws UnsupportedOperationException
                // naming the class. A null value also goes through putParcelable.
                if (Parcelable.class.isAssignableFrom(CustomerType.class) || customerType == null) {
                    bundle.putParcelable("customerType", (Parcelable) Parcelable.class.cast(customerType));
                } else if (Serializable.class.isAssignableFrom(CustomerType.class)) {
                    bundle.putSerializable("customerType", (Serializable) Serializable.class.cast(customerType));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(CustomerType.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_signin;
        }

        public CustomerType getCustomerType() {
            return (CustomerType) this.arguments.get("customerType");
        }

        public boolean isIgnoreAccountTypeChanged() {
            return ((Boolean) this.arguments.get("ignoreAccountTypeChanged")).booleanValue();
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionToSignin actionToSignin = (ActionToSignin) obj;
            // Compares the flag before the customer type and then the action id; the order only
            // decides which mismatch ends the check first.
            if (this.arguments.containsKey("ignoreAccountTypeChanged") != actionToSignin.arguments.containsKey("ignoreAccountTypeChanged")) {
                return false;
            }
            if (isIgnoreAccountTypeChanged() != actionToSignin.isIgnoreAccountTypeChanged()) {
                return false;
            }
            if (this.arguments.containsKey("customerType") != actionToSignin.arguments.containsKey("customerType")) {
                return false;
            }
            // Customer types are compared with equals, so two distinct objects with equal value
            // match.
            if (getCustomerType() == null ? actionToSignin.getCustomerType() != null : !getCustomerType().equals(actionToSignin.getCustomerType())) {
                return false;
            }
            if (getActionId() == actionToSignin.getActionId()) {
                return z;
            }
            return false;
        }

        public int hashCode() {
            int i2 = 0;
            int i4 = isIgnoreAccountTypeChanged() ? 1 : 0;
            // With the flag false and a null customer type this gives (0 + 31) * 31 = 961, then
            // 961 * 31 = 29791 before the action id is added.
            int hashCode = (((i4 + 31) * 31) + (getCustomerType() != null ? getCustomerType().hashCode() : 0)) * 31;
            if (getActionId() != 0) {
                i2 = getActionId();
            }
            return hashCode + i2;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionToSignin(actionId=");
            sb.append(getActionId());
            sb.append("){ignoreAccountTypeChanged=");
            sb.append(isIgnoreAccountTypeChanged());
            sb.append(", customerType=");
            sb.append(getCustomerType());
            sb.append("}");
            return sb.toString();
        }
    }
}
