package com.cyrobex.app.renter.views.bookingprocess.results;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The arguments of RentalBookingResultsLocationNotEnabled (in no file: written from its one
 * caller, which reads outOfArea). A missing outOfArea is false.
 */
public class RentalBookingResultsLocationNotEnabledArgs implements NavArgs {
  private boolean outOfArea;

  private RentalBookingResultsLocationNotEnabledArgs() {
  }

  public static RentalBookingResultsLocationNotEnabledArgs fromBundle(Bundle bundle) {
    RentalBookingResultsLocationNotEnabledArgs result = new RentalBookingResultsLocationNotEnabledArgs();
    bundle.setClassLoader(RentalBookingResultsLocationNotEnabledArgs.class.getClassLoader());
    result.outOfArea = bundle.getBoolean("outOfArea", false);
    return result;
  }

  public boolean getOutOfArea() {
    return outOfArea;
  }
}
