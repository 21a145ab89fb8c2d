package com.cyrobex.app.renter.views.bookingprocess.results;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The results screen's argument (in no file: written from RentalBookingResultsFragment, which reads
 * it): searchParameters, a search as JSON (DateTimeDirections writes it, null unless given).
 */
public class ResultsFragmentArgs implements NavArgs {
   private final String searchParameters;

   private ResultsFragmentArgs(String searchParameters) {
      this.searchParameters = searchParameters;
   }

   public static ResultsFragmentArgs fromBundle(Bundle bundle) {
      bundle.setClassLoader(ResultsFragmentArgs.class.getClassLoader());
      return new ResultsFragmentArgs(bundle.getString("searchParameters"));
   }

   public String getSearchParameters() {
      return searchParameters;
   }
}
