/*
 * Supplies the navigation action from the inspection screen to the damage condition screen; it
 * carries no arguments, only the action id.
 */
package com.cyrobex.app.renter.views.endrental;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class EndRentalInspectionFragmentDirections {
  public static NavDirections actionEndRentalInspectionFragmentToEndRentalDamageConditionFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_endRentalInspectionFragment_to_endRentalDamangeConditionFragment);
  }
}
