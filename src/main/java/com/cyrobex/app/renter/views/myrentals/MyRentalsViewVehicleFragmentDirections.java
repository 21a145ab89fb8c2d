package com.cyrobex.app.renter.views.myrentals;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

/**
 * The actions of the rental's details screen (MyRentalsViewVehicleFragment), as its callers name
 * them.
 */
public class MyRentalsViewVehicleFragmentDirections {
  private MyRentalsViewVehicleFragmentDirections() {
  }

  public static NavDirections actionMyRentalsViewVehicleFragmentToExtendModifyBookingFragment() {
    return new ActionOnlyNavDirections(R.id.action_myRentalsViewVehicleFragment_to_extendModifyBookingFragment);
  }
}
