/*
 * Wraps one argument-free action id in ActionOnlyNavDirections for passing to
 * NavController.navigate.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class VerifyIdentifyTipsDirections {
  public static NavDirections actionToVerifyIdentifyTips() {
    return new ActionOnlyNavDirections(R.id.action_to_verify_identify_tips_fragment);
  }
}
