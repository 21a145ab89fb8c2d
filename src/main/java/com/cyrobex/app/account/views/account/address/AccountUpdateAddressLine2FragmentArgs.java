package com.cyrobex.app.account.views.account.address;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The second address line screen's navigation argument: userData, the value that the field opens with
 * (empty when none is passed).
 */
public class AccountUpdateAddressLine2FragmentArgs implements NavArgs {
    private final String userData;

    private AccountUpdateAddressLine2FragmentArgs(String userData) {
        this.userData = userData;
    }

    public static AccountUpdateAddressLine2FragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AccountUpdateAddressLine2FragmentArgs.class.getClassLoader());
        String userData = bundle.getString("userData");
        return new AccountUpdateAddressLine2FragmentArgs(userData != null ? userData : "");
    }

    public String getUserData() {
        return userData;
    }
}
