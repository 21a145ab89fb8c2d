package com.cyrobex.app.account.views.account.address;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The town screen's navigation argument: userData, the value that the field opens with
 * (empty when none is passed).
 */
public class AccountUpdateTownFragmentArgs implements NavArgs {
    private final String userData;

    private AccountUpdateTownFragmentArgs(String userData) {
        this.userData = userData;
    }

    public static AccountUpdateTownFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AccountUpdateTownFragmentArgs.class.getClassLoader());
        String userData = bundle.getString("userData");
        return new AccountUpdateTownFragmentArgs(userData != null ? userData : "");
    }

    public String getUserData() {
        return userData;
    }
}
