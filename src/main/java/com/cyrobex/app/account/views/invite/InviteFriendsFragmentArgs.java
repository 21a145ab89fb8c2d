package com.cyrobex.app.account.views.invite;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The invite screen's navigation arguments: isOwner, whether the link invites owners (false,
 * renters, when not passed), and referralCode, the code that the link ends with.
 */
public class InviteFriendsFragmentArgs implements NavArgs {
    private final boolean isOwner;
    private final String referralCode;

    private InviteFriendsFragmentArgs(boolean isOwner, String referralCode) {
        this.isOwner = isOwner;
        this.referralCode = referralCode;
    }

    public static InviteFriendsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(InviteFriendsFragmentArgs.class.getClassLoader());
        return new InviteFriendsFragmentArgs(bundle.getBoolean("isOwner", false), bundle.getString("referralCode", ""));
    }

    public boolean isOwner() {
        return isOwner;
    }

    public String getReferralCode() {
        return referralCode;
    }
}
