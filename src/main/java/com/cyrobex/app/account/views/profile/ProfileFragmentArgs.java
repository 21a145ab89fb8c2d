package com.cyrobex.app.account.views.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The profile screen's navigation arguments (written from AccountProfileFragment, its caller):
 * userId, whose profile is shown, and isLocalUser, whether it is the signed-in user's own.
 */
public class ProfileFragmentArgs implements NavArgs {
    private final String userId;

    private final boolean isLocalUser;

    private ProfileFragmentArgs(String userId, boolean isLocalUser) {
        this.userId = userId;
        this.isLocalUser = isLocalUser;
    }

    public static ProfileFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
        return new ProfileFragmentArgs(bundle.getString("userId"), bundle.getBoolean("isLocalUser", false));
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLocalUser() {
        return isLocalUser;
    }
}
