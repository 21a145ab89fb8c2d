/*
 * Supplies an argument-free navigation direction for the resource action
 * action_beforeVerifyingDVLAFragment_to_beforeVerifyingTipsFragment, creating a new object on each
 * call.
 */
package com.cyrobex.app.account.views.drivinglicence;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class BeforeVerifyingDvlaDirections {
    public static NavDirections actionToBeforeVerifyingTips() {
        return new ActionOnlyNavDirections(R.id.action_beforeVerifyingDVLAFragment_to_beforeVerifyingTipsFragment);
    }
}
