package com.cyrobex.app.owner.views.mybookings.rentals.cancel;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

/**
 * From the failed cancellation to messaging support (written from its call).
 */
public class CancelRentalFailDirections {
  private CancelRentalFailDirections() {
  }

  public static NavDirections toAccountMessageSupport() {
    return new ActionOnlyNavDirections(R.id.action_myCancelRentalFail_to_accountMessageSupport);
  }
}
