/*
 * Builds the navigation direction for the action_to_verify_password action, carrying a phone
 * number and a token as string arguments. The static factory is the only entry point, and the
 * private constructor rejects a null for either value. getArguments copies both into a fresh
 * Bundle under "phone_number" and "token", the same keys that
 * AccountVerifyPhoneNumberFragmentArgs.fromBundle requires. Equality and hashing cover both values
 * and the action id.
 */
package com.cyrobex.app.account.views.account.phone;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class PhoneVerifyPasswordDirections {
    /**
     * The first parameter is the phone number and the second the token; both are plain strings, so
     * a swapped call would not be caught here.
     */
    public static ActionToVerifyPassword actionToVerifyPassword(String str, String str2) {
        return new ActionToVerifyPassword(str, str2);
    }

    public static class ActionToVerifyPassword implements NavDirections {
        private final HashMap arguments;

        private ActionToVerifyPassword(String str, String str2) {
            this.arguments = new HashMap();
            // The phone number is checked first, so when both values are null the error names
            // phone_number.
            if (str != null) {
                this.arguments.put("phone_number", str);
                if (str2 != null) {
                    this.arguments.put("token", str2);
                    return;
                }
                throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing one returned bundle leaves this
            // object and later bundles unchanged.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("phone_number")) {
                bundle.putString("phone_number", (String) this.arguments.get("phone_number"));
            }
            if (this.arguments.containsKey("token")) {
                bundle.putString("token", (String) this.arguments.get("token"));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_verify_password;
        }

        public String getPhoneNumber() {
            return (String) this.arguments.get("phone_number");
        }

        public String getToken() {
            return (String) this.arguments.get("token");
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionToVerifyPassword actionToVerifyPassword = (ActionToVerifyPassword) obj;
            if (this.arguments.containsKey("phone_number") != actionToVerifyPassword.arguments.containsKey("phone_number")) {
                return false;
            }
            if (getPhoneNumber() == null ? actionToVerifyPassword.getPhoneNumber() != null : !getPhoneNumber().equals(actionToVerifyPassword.getPhoneNumber())) {
                return false;
            }
            if (this.arguments.containsKey("token") != actionToVerifyPassword.arguments.containsKey("token")) {
                return false;
            }
            if (getToken() == null ? actionToVerifyPassword.getToken() != null : !getToken().equals(actionToVerifyPassword.getToken())) {
                return false;
            }
            // Two directions with equal arguments still differ if their action ids differ, though
            // within this class the id is fixed.
            if (getActionId() == actionToVerifyPassword.getActionId()) {
                return z;
            }
            return false;
        }

        public int hashCode() {
            int i2 = 0;
            // Folds phone number, token and action id in that order. With a null phone number and
            // token this is 961 * 31 = 29791, then the action id is added; an id of 0 adds
            // nothing.
            int hashCode = ((((getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0) + 31) * 31) + (getToken() != null ? getToken().hashCode() : 0)) * 31;
            if (getActionId() != 0) {
                i2 = getActionId();
            }
            return hashCode + i2;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionToVerifyPassword(actionId=");
            sb.append(getActionId());
            sb.append("){phoneNumber=");
            sb.append(getPhoneNumber());
            sb.append(", token=");
            sb.append(getToken());
            sb.append("}");
            return sb.toString();
        }
    }
}
