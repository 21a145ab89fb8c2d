/*
 * Wraps one argument-free action id in ActionOnlyNavDirections so a caller can hand it to
 * NavController.navigate.
 */
package com.cyrobex.app.renter.views.myrentals.datetime;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class ExtendModifyBookingDirections {
  public static NavDirections actionToPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_myRentalsExtendModifyBookingFragment_to_myRentalsExtendPaymentFragment);
  }
}
