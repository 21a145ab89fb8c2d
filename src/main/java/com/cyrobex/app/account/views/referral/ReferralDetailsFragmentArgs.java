package com.cyrobex.app.account.views.referral;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The referrals screen's navigation argument: asOwner, whether it opens on the owners' tab
 * (false, the renters' tab, when not passed).
 */
public class ReferralDetailsFragmentArgs implements NavArgs {
    private final boolean asOwner;

    private ReferralDetailsFragmentArgs(boolean asOwner) {
        this.asOwner = asOwner;
    }

    public static ReferralDetailsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ReferralDetailsFragmentArgs.class.getClassLoader());
        return new ReferralDetailsFragmentArgs(bundle.getBoolean("asOwner", false));
    }

    public boolean getAsOwner() {
        return asOwner;
    }
}
