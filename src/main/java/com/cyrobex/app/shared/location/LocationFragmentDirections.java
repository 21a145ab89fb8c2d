package com.cyrobex.app.shared.location;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class LocationFragmentDirections {
  /**
   * The action carries no arguments, so the destination receives an empty bundle.
   */
  public static NavDirections actionToLocationMapSearch() {
    return new ActionOnlyNavDirections(R.id.action_to_locationMapSearch);
  }

  /** The location is set: on to the dates and times. */
  public static NavDirections actionToRentalBookingDateTime() {
    return new ActionOnlyNavDirections(R.id.action_to_rentalBookingDateTime);
  }

  /** No search here yet: the almost-there screen, told whether the account is not a renter's. */
  public static NavDirections actionToAlmostThere(final boolean isNonRenter) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_to_almostThere;
      }

      @Override
      public android.os.Bundle getArguments() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putBoolean("isNonRenter", isNonRenter);
        return bundle;
      }
    };
  }
}
