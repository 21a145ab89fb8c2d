/*
 * Provides the one navigation request from the selfie screen to the selfie review screen; it
 * carries only an action id and no arguments.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

@SuppressWarnings("all")
public class RentalSelfieFragmentDirections {
  @NonNull
  public static NavDirections actionRentalSelfieFragmentToRentalSelfieReviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_rentalSelfieFragment_to_rentalSelfieReviewFragment);
  }
}
