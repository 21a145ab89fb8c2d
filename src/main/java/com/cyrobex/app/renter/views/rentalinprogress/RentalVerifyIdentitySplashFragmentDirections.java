/*
 * Supplies the two navigation requests out of the identity verification splash screen, one to the
 * tips screen and one to the new phone detected screen; each carries only an action id and an
 * empty argument bundle.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

@SuppressWarnings("all")
public class RentalVerifyIdentitySplashFragmentDirections {
  @NonNull
  public static NavDirections actionToRentalVerifyIdentityTips() {
    return new ActionOnlyNavDirections(R.id.action_rentalVerifyIdentitySplashFragment_to_rentalVerifyIdentityTipsFragment);
  }

  @NonNull
  public static NavDirections actionToRentalVerifyNewPhoneDetected() {
    return new ActionOnlyNavDirections(R.id.action_rentalVerifyIdentitySplashFragment_to_rentalVerifyNewPhoneDetected);
  }
}
