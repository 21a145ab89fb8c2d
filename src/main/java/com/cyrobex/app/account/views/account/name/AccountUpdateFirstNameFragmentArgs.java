package com.cyrobex.app.account.views.account.name;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The first-name screen's navigation argument: userData, the name that the field opens with
 * (empty when none is passed).
 */
public class AccountUpdateFirstNameFragmentArgs implements NavArgs {
    private final String userData;

    private AccountUpdateFirstNameFragmentArgs(String userData) {
        this.userData = userData;
    }

    public static AccountUpdateFirstNameFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AccountUpdateFirstNameFragmentArgs.class.getClassLoader());
        String userData = bundle.getString("userData");
        return new AccountUpdateFirstNameFragmentArgs(userData != null ? userData : "");
    }

    public String getUserData() {
        return userData;
    }
}
