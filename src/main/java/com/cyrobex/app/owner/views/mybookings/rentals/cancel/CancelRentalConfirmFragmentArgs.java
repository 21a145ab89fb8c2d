package com.cyrobex.app.owner.views.mybookings.rentals.cancel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The cancellation confirmation's arguments (written from its fragment's reads): the vehicle, the
 * renter's name and the owner's cancellation fee, null when there is none.
 */
public class CancelRentalConfirmFragmentArgs implements NavArgs {
  private final String vehicleId;
  private final String name;
  private final String fee;

  private CancelRentalConfirmFragmentArgs(String vehicleId, String name, String fee) {
    this.vehicleId = vehicleId;
    this.name = name;
    this.fee = fee;
  }

  public static CancelRentalConfirmFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(CancelRentalConfirmFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("vehicleId") || bundle.getString("vehicleId") == null) {
      throw new IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue");
    }
    return new CancelRentalConfirmFragmentArgs(bundle.getString("vehicleId"), bundle.getString("name"), bundle.getString("fee"));
  }

  public String getVehicleId() {
    return vehicleId;
  }

  public String getName() {
    return name;
  }

  public String getFee() {
    return fee;
  }
}
