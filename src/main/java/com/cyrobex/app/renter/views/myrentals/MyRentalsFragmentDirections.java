/*
 * Builds the NavDirections for the renter's rentals list. Actions without arguments use
 * ActionOnlyNavDirections; the others fill a new Bundle on each call and wrap it with the action
 * id in Directions.
 */
package com.cyrobex.app.renter.views.myrentals;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;
import com.syvito.apollo.type.RentalPhase;

/**
 * The actions of the renter's rentals list (MyRentalsFragment), as its callers name them; the
 * argument names are those the target screens read.
 */
public class MyRentalsFragmentDirections {
  private MyRentalsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMyRentalsFragmentToRentalManualFuelAndMileageFragment(
      @NonNull RentalPhase rentalPhase, boolean showNavBar) {
    Bundle arguments = new Bundle();
    // Both values are always written, so showNavBar false is stored explicitly rather than left to
    // a default.
    arguments.putSerializable("rentalPhase", rentalPhase);
    arguments.putBoolean("showNavBar", showNavBar);
    return new Directions(R.id.action_myRentalsFragment_to_rentalManualFuelAndMileageFragment, arguments);
  }

  @NonNull
  public static NavDirections actionMyRentalsFragmentToMyRentalsViewVehicleFragment(String rentalId) {
    Bundle arguments = new Bundle();
    // Only rentalId is written. MyRentalsViewVehicleFragmentArgs finds no "section" key and falls
    // back to "none", and it reads a null rentalId as null.
    arguments.putString("rentalId", rentalId);
    return new Directions(R.id.action_myRentalsFragment_to_myRentalsViewVehicleFragment, arguments);
  }

  @NonNull
  public static NavDirections actionMyRentalsFragmentToRentalBookingLocation() {
    return new ActionOnlyNavDirections(R.id.action_myRentalsFragment_to_rentalBookingLocation);
  }

  /**
   * Returns the exact Bundle it was built with, not a copy.
   */
  private static final class Directions implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    Directions(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
