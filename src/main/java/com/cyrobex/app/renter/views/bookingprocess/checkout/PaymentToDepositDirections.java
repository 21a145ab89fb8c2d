/*
 * Supplies the navigation action from the checkout payment step to the deposit step; it carries
 * only the destination resource id and no arguments.
 */
package com.cyrobex.app.renter.views.bookingprocess.checkout;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class PaymentToDepositDirections {
  public static NavDirections toDepositFragment() {
    return new ActionOnlyNavDirections(
      R.id.action_rentalBookingCheckoutPaymentFragment_to_rentalBookingCheckoutDepositFragment);
  }
}
