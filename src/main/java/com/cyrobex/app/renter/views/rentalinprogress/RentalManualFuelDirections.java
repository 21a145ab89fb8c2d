/*
 * Wraps one argument-free action id in ActionOnlyNavDirections so a caller can hand it to
 * NavController.navigate.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class RentalManualFuelDirections {
  public static NavDirections actionToRentalEndedConfirm() {
    return new ActionOnlyNavDirections(R.id.action_rentalManualFuelAndMileageFragment_to_rentalEndedConfirmFragment);
  }
}
