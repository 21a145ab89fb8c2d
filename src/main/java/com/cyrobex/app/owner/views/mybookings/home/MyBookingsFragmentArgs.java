package com.cyrobex.app.owner.views.mybookings.home;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * My bookings' argument: the vehicle whose bookings are listed first (null lists all).
 */
public class MyBookingsFragmentArgs implements NavArgs {
  private String vehicleId;

  public static MyBookingsFragmentArgs fromBundle(Bundle bundle) {
    MyBookingsFragmentArgs args = new MyBookingsFragmentArgs();
    args.vehicleId = bundle.getString("vehicleId");
    return args;
  }

  public String getVehicleId() {
    return vehicleId;
  }
}
