/*
 * Supplies an argument-free navigation direction for the action_to_licence action, built anew on
 * each call.
 */
package com.cyrobex.app.account.views.checks;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class ChecksToLicenceDirections {
    public static NavDirections actionToLicence() {
        return new ActionOnlyNavDirections(R.id.action_to_licence);
    }
}
