package com.cyrobex.app.owner.views.mybookings.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

/**
 * Where my bookings' list leads: a booking's upcoming or ended screen (the booking itself goes
 * through MyBookingsSharedViewModel).
 */
public class MyBookingsFragmentDirections {
  private MyBookingsFragmentDirections() {
  }

  public static NavDirections actionToMyViewRentalUpcoming() {
    return new ActionOnlyNavDirections(R.id.action_to_my_view_rental_upcoming);
  }

  public static NavDirections actionToMyViewRentalEnded() {
    return new ActionOnlyNavDirections(R.id.action_to_my_view_rental_ended);
  }
}
