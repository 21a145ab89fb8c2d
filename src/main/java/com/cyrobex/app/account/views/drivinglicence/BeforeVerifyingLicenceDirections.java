/*
 * Supplies an argument-free navigation direction for the resource action
 * action_beforeVerifyingYourLicenceFragment_to_beforeVerifyingDVLAFragment, creating a new object
 * on each call.
 */
package com.cyrobex.app.account.views.drivinglicence;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class BeforeVerifyingLicenceDirections {
    public static NavDirections actionToBeforeVerifyingDvla() {
        return new ActionOnlyNavDirections(R.id.action_beforeVerifyingYourLicenceFragment_to_beforeVerifyingDVLAFragment);
    }
}
