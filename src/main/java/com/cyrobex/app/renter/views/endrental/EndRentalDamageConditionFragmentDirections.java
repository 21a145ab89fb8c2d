/*
 * Supplies the navigation action from the damage condition screen to the vehicle locking screen;
 * it carries no arguments, only the action id.
 */
package com.cyrobex.app.renter.views.endrental;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class EndRentalDamageConditionFragmentDirections {
  public static NavDirections actionEndRentalDamageConditionFragmentToEndRentalLockingVehicleFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_endRentalDamangeConditionFragment_to_endRentalLockingVehicleFragment);
  }
}
