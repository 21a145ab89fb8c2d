package com.cyrobex.app.account.views.account.email;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The email screen's navigation argument: userData, the value that the field opens with
 * (empty when none is passed).
 */
public class AccountUpdateEmailFragmentArgs implements NavArgs {
    private final String userData;

    private AccountUpdateEmailFragmentArgs(String userData) {
        this.userData = userData;
    }

    public static AccountUpdateEmailFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AccountUpdateEmailFragmentArgs.class.getClassLoader());
        String userData = bundle.getString("userData");
        return new AccountUpdateEmailFragmentArgs(userData != null ? userData : "");
    }

    public String getUserData() {
        return userData;
    }
}
