package com.cyrobex.app.renter.views.bookingprocess.vehicledetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The vehicle details screen's argument (in no file: written from RentalBookingVehicleDetailsFragment,
 * which reads it): navigatedFromHomePage, false unless the home screen's action sets it.
 */
public class VehicleDetailsFragmentArgs implements NavArgs {
   private final boolean navigatedFromHomePage;

   private VehicleDetailsFragmentArgs(boolean navigatedFromHomePage) {
      this.navigatedFromHomePage = navigatedFromHomePage;
   }

   public static VehicleDetailsFragmentArgs fromBundle(Bundle bundle) {
      bundle.setClassLoader(VehicleDetailsFragmentArgs.class.getClassLoader());
      return new VehicleDetailsFragmentArgs(bundle.getBoolean("navigatedFromHomePage", false));
   }

   public boolean getNavigatedFromHomePage() {
      return navigatedFromHomePage;
   }
}
