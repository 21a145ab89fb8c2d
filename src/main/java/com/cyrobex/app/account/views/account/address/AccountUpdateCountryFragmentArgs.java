package com.cyrobex.app.account.views.account.address;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The country screen's navigation argument: userData, the value that the field opens with
 * (empty when none is passed).
 */
public class AccountUpdateCountryFragmentArgs implements NavArgs {
    private final String userData;

    private AccountUpdateCountryFragmentArgs(String userData) {
        this.userData = userData;
    }

    public static AccountUpdateCountryFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AccountUpdateCountryFragmentArgs.class.getClassLoader());
        String userData = bundle.getString("userData");
        return new AccountUpdateCountryFragmentArgs(userData != null ? userData : "");
    }

    public String getUserData() {
        return userData;
    }
}
