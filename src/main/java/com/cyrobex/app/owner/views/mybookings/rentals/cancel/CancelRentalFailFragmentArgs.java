package com.cyrobex.app.owner.views.mybookings.rentals.cancel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The failed cancellation screen's argument (written from its fragment's read): the renter's name.
 */
public class CancelRentalFailFragmentArgs implements NavArgs {
  private final String name;

  private CancelRentalFailFragmentArgs(String name) {
    this.name = name;
  }

  public static CancelRentalFailFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(CancelRentalFailFragmentArgs.class.getClassLoader());
    return new CancelRentalFailFragmentArgs(bundle.getString("name"));
  }

  public String getName() {
    return name;
  }
}
