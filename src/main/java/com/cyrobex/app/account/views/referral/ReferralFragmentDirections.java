package com.cyrobex.app.account.views.referral;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

/**
 * Actions from a referral tab: inviting from the phone's contacts (for owners or renters, with the
 * user's referral code) and the referrals' details (on the owners' or the renters' tab).
 */
public class ReferralFragmentDirections {
    public static NavDirections actionToInviteFromContacts(boolean isOwner, @NonNull String referralCode) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isOwner", isOwner);
        arguments.putString("referralCode", referralCode);
        return new Action(R.id.action_to_invite_from_contacts, arguments);
    }

    public static NavDirections actionToShowDetails(boolean asOwner) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("asOwner", asOwner);
        return new Action(R.id.action_to_show_details, arguments);
    }

    private static final class Action implements NavDirections {
        private final int actionId;
        private final Bundle arguments;

        Action(int actionId, Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
