/*
 * Rebuilds, from a navigation Bundle, the two string arguments "phone_number" and "token" and
 * gives them value equality. Both are required and have no default. fromBundle throws
 * IllegalArgumentException when either key is missing or holds null, so any instance it returns
 * carries both values. The getters, equals, hashCode and toString read them back from the private
 * map.
 */
package com.cyrobex.app.account.views.account.phone;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountVerifyPhoneNumberFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private AccountVerifyPhoneNumberFragmentArgs() {
    }

    public static AccountVerifyPhoneNumberFragmentArgs fromBundle(Bundle bundle) {
        AccountVerifyPhoneNumberFragmentArgs accountVerifyPhoneNumberFragmentArgs = new AccountVerifyPhoneNumberFragmentArgs();
        bundle.setClassLoader(AccountVerifyPhoneNumberFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order, phone_number before token, so a bundle lacking both reports
        // only phone_number. The instance is returned only from the innermost branch, once both
        // values are stored.
        if (bundle.containsKey("phone_number")) {
            String string = bundle.getString("phone_number");
            if (string != null) {
                accountVerifyPhoneNumberFragmentArgs.arguments.put("phone_number", string);
                if (bundle.containsKey("token")) {
                    String string2 = bundle.getString("token");
                    if (string2 != null) {
                        accountVerifyPhoneNumberFragmentArgs.arguments.put("token", string2);
                        return accountVerifyPhoneNumberFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
        }
        // Reached when the phone_number key is absent; a key that is present but null gets the
        // separate non-null message instead.
        throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccountVerifyPhoneNumberFragmentArgs accountVerifyPhoneNumberFragmentArgs = (AccountVerifyPhoneNumberFragmentArgs) obj;
        // Key presence is compared before the values, so an absent key and a present key are never
        // treated alike; the token is then checked the same way.
        if (this.arguments.containsKey("phone_number") != accountVerifyPhoneNumberFragmentArgs.arguments.containsKey("phone_number")) {
            return false;
        }
        if (getPhoneNumber() == null ? accountVerifyPhoneNumberFragmentArgs.getPhoneNumber() != null : !getPhoneNumber().equals(accountVerifyPhoneNumberFragmentArgs.getPhoneNumber())) {
            return false;
        }
        if (this.arguments.containsKey("token") != accountVerifyPhoneNumberFragmentArgs.arguments.containsKey("token")) {
            return false;
        }
        if (getToken() == null ? accountVerifyPhoneNumberFragmentArgs.getToken() == null : getToken().equals(accountVerifyPhoneNumberFragmentArgs.getToken())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines both hashes in the order phone number, then token; with both null it gives (0 +
        // 31) * 31 + 0 = 961.
        return (((getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0) + 31) * 31) + (getToken() != null ? getToken().hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountVerifyPhoneNumberFragmentArgs{phoneNumber=");
        sb.append(getPhoneNumber());
        sb.append(", token=");
        sb.append(getToken());
        sb.append("}");
        return sb.toString();
    }

    public String getPhoneNumber() {
        return (String) this.arguments.get("phone_number");
    }

    public String getToken() {
        return (String) this.arguments.get("token");
    }
}
