/*
 * Builds the one NavDirections out of the cancellation confirmation, which carries the vehicle's
 * id to the availability calendar.
 */
package com.cyrobex.app.owner.views.mybookings.rentals.cancel;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

/**
 * From the cancellation confirmation to the car's availability calendar (written from its call).
 */
public class CancelRentalConfirmDirections {
  private CancelRentalConfirmDirections() {
  }

  public static NavDirections toVehicleAvailability(String vehicleId) {
    Bundle arguments = new Bundle();
    arguments.putString("vehicleId", vehicleId);
    // The anonymous NavDirections keeps this Bundle by reference and hands back the same object
    // each time it is asked.
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_myCancelRentalConfirm_to_my_car_availability;
      }

      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}
