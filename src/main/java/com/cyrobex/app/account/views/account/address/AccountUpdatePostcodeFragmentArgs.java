package com.cyrobex.app.account.views.account.address;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The postcode screen's navigation argument: userData, the value that the field opens with
 * (empty when none is passed).
 */
public class AccountUpdatePostcodeFragmentArgs implements NavArgs {
    private final String userData;

    private AccountUpdatePostcodeFragmentArgs(String userData) {
        this.userData = userData;
    }

    public static AccountUpdatePostcodeFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AccountUpdatePostcodeFragmentArgs.class.getClassLoader());
        String userData = bundle.getString("userData");
        return new AccountUpdatePostcodeFragmentArgs(userData != null ? userData : "");
    }

    public String getUserData() {
        return userData;
    }
}
