/*
 * Supplies two argument-free navigation actions from the rental ended confirmation screen, one to
 * the inspection screen and one straight to vehicle locking, each identified only by its action
 * id.
 */
package com.cyrobex.app.renter.views.endrental;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class RentalEndedConfirmFragmentDirections {
  public static NavDirections actionToEndRentalInspectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_rentalEndedConfirmFragment_to_endRentalInspectionFragment);
  }

  public static NavDirections actionToEndRentalLockingVehicleFragment() {
    return new ActionOnlyNavDirections(R.id.action_rentalEndedConfirmFragment_to_endRentalLockingVehicleFragment);
  }
}
