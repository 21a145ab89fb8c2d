package com.cyrobex.app.account.views.account.dateofbirth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The date-of-birth screen's navigation argument: userData, the date (dd/MM/yyyy) that the field opens with
 * (empty when none is passed).
 */
public class AccountUpdateDateOfBirthFragmentArgs implements NavArgs {
    private final String userData;

    private AccountUpdateDateOfBirthFragmentArgs(String userData) {
        this.userData = userData;
    }

    public static AccountUpdateDateOfBirthFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AccountUpdateDateOfBirthFragmentArgs.class.getClassLoader());
        String userData = bundle.getString("userData");
        return new AccountUpdateDateOfBirthFragmentArgs(userData != null ? userData : "");
    }

    public String getUserData() {
        return userData;
    }
}
