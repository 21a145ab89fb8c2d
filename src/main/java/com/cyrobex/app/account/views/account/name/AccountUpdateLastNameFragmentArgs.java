package com.cyrobex.app.account.views.account.name;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The last-name screen's navigation argument: userData, the value that the field opens with
 * (empty when none is passed).
 */
public class AccountUpdateLastNameFragmentArgs implements NavArgs {
    private final String userData;

    private AccountUpdateLastNameFragmentArgs(String userData) {
        this.userData = userData;
    }

    public static AccountUpdateLastNameFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AccountUpdateLastNameFragmentArgs.class.getClassLoader());
        String userData = bundle.getString("userData");
        return new AccountUpdateLastNameFragmentArgs(userData != null ? userData : "");
    }

    public String getUserData() {
        return userData;
    }
}
