/*
 * Turns a navigation Bundle into a read-only holder for one string argument, "userData", and gives
 * it value equality. The constructor is private, so fromBundle is the only way to build an
 * instance. It copies the value into the private map, and getUserData, equals, hashCode and
 * toString all read it back from there.
 */
package com.cyrobex.app.account.views.account.phone;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountUpdatePhoneNumberFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private AccountUpdatePhoneNumberFragmentArgs() {
    }

    public static AccountUpdatePhoneNumberFragmentArgs fromBundle(Bundle bundle) {
        AccountUpdatePhoneNumberFragmentArgs accountUpdatePhoneNumberFragmentArgs = new AccountUpdatePhoneNumberFragmentArgs();
        // Sets the class loader on the incoming bundle before any value is read from it.
        bundle.setClassLoader(AccountUpdatePhoneNumberFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userData")) {
            String string = bundle.getString("userData");
            if (string != null) {
                accountUpdatePhoneNumberFragmentArgs.arguments.put("userData", string);
            } else {
                throw new IllegalArgumentException("Argument \"userData\" is marked as non-null but was passed a null value.");
            }
        } else {
            // An absent key is not an error: the default "phone" is stored instead. A key that is
            // present but holds null throws.
            accountUpdatePhoneNumberFragmentArgs.arguments.put("userData", "phone");
        }
        return accountUpdatePhoneNumberFragmentArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccountUpdatePhoneNumberFragmentArgs accountUpdatePhoneNumberFragmentArgs = (AccountUpdatePhoneNumberFragmentArgs) obj;
        if (this.arguments.containsKey("userData") != accountUpdatePhoneNumberFragmentArgs.arguments.containsKey("userData")) {
            return false;
        }
        if (getUserData() == null ? accountUpdatePhoneNumberFragmentArgs.getUserData() == null : getUserData().equals(accountUpdatePhoneNumberFragmentArgs.getUserData())) {
            return true;
        }
        return false;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountUpdatePhoneNumberFragmentArgs{userData=");
        sb.append(getUserData());
        sb.append("}");
        return sb.toString();
    }

    public int hashCode() {
        // With a null value the hash is 0 + 31 = 31; otherwise it is the string's own hash plus
        // 31.
        return (getUserData() != null ? getUserData().hashCode() : 0) + 31;
    }

    public String getUserData() {
        return (String) this.arguments.get("userData");
    }
}
