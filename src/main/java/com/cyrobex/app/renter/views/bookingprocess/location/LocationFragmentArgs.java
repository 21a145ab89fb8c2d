package com.cyrobex.app.renter.views.bookingprocess.location;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The location step's argument (in no file: written from RentalBookingLocationFragment, which reads
 * it): popBackStackOnComplete, false unless the caller asks to be returned to.
 */
public class LocationFragmentArgs implements NavArgs {
   private final boolean popBackStackOnComplete;

   private LocationFragmentArgs(boolean popBackStackOnComplete) {
      this.popBackStackOnComplete = popBackStackOnComplete;
   }

   public static LocationFragmentArgs fromBundle(Bundle bundle) {
      bundle.setClassLoader(LocationFragmentArgs.class.getClassLoader());
      return new LocationFragmentArgs(bundle.getBoolean("popBackStackOnComplete", false));
   }

   public boolean getPopBackStackOnComplete() {
      return popBackStackOnComplete;
   }
}
