/*
 * Provides the single navigation request from this splash screen to the vehicle connection screen,
 * carrying only an action id and no arguments.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

@SuppressWarnings("all")
public class RentalMFMSplashFragmentDirections {
  @NonNull
  public static NavDirections actionToRentalConnectingToVehicle() {
    return new ActionOnlyNavDirections(R.id.action_rentalMFMSplashFragment_to_rentalConnectingToVehicleFragment);
  }
}
