package com.cyrobex.app.renter.views.myrentals;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The arguments of the rental's details screen (main_navigation's myRentalsViewVehicleFragment:
 * rentalId, and section with its default "none"), as MyRentalsViewVehicleFragment reads them.
 */
public class MyRentalsViewVehicleFragmentArgs implements NavArgs {
  private final String rentalId;

  private final String section;

  private MyRentalsViewVehicleFragmentArgs(String rentalId, String section) {
    this.rentalId = rentalId;
    this.section = section;
  }

  public static MyRentalsViewVehicleFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(MyRentalsViewVehicleFragmentArgs.class.getClassLoader());
    return new MyRentalsViewVehicleFragmentArgs(bundle.getString("rentalId"),
        bundle.containsKey("section") ? bundle.getString("section") : "none");
  }

  public String getRentalId() {
    return rentalId;
  }

  public String getSection() {
    return section;
  }
}
