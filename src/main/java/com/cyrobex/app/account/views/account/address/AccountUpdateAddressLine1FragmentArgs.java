package com.cyrobex.app.account.views.account.address;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The first address line screen's navigation argument: userData, the value that the field opens with
 * (empty when none is passed).
 */
public class AccountUpdateAddressLine1FragmentArgs implements NavArgs {
    private final String userData;

    private AccountUpdateAddressLine1FragmentArgs(String userData) {
        this.userData = userData;
    }

    public static AccountUpdateAddressLine1FragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AccountUpdateAddressLine1FragmentArgs.class.getClassLoader());
        String userData = bundle.getString("userData");
        return new AccountUpdateAddressLine1FragmentArgs(userData != null ? userData : "");
    }

    public String getUserData() {
        return userData;
    }
}
