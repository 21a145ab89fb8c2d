package com.cyrobex.app.renter.views.bookingprocess.results;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

/** The results screen's actions (in no file: written from the results screens, which call them). */
public class ResultsFragmentDirections {
   private ResultsFragmentDirections() {
   }

   public static NavDirections actionToRentalBookingVehicleDetails() {
      return new ActionOnlyNavDirections(R.id.action_results_to_rentalBookingVehicleDetails);
   }

   public static NavDirections actionRentalBookingResultsToRentalBookingDateTime() {
      return new ActionOnlyNavDirections(R.id.action_rentalBookingResults_to_rentalBookingDateTime);
   }
}
