/*
 * Reads the condition reports screen's four string arguments out of a navigation Bundle into an
 * immutable holder. fromBundle is the only way to build one, and the fragment reads the values
 * back through the getters.
 */
package com.cyrobex.app.owner.views.mybookings.rentals;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * A booking's condition reports screen's arguments (written from its fragment's reads and
 * RentalEndedDirections.toDamageCondition): the rental, its vehicle as JSON and the pickup and
 * return times shown.
 */
public class MyBookingsDamageConditionFragmentArgs implements NavArgs {
  private final String rentalId;
  private final String vehicle;
  private final String startTime;
  private final String endTime;

  private MyBookingsDamageConditionFragmentArgs(String rentalId, String vehicle, String startTime, String endTime) {
    this.rentalId = rentalId;
    this.vehicle = vehicle;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public static MyBookingsDamageConditionFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(MyBookingsDamageConditionFragmentArgs.class.getClassLoader());
    // Only rentalId is required: a missing key and a null value both read as null here and throw.
    // vehicle, startTime and endTime pass through as null when they are absent.
    if (bundle.getString("rentalId") == null) {
      throw new IllegalArgumentException("Required argument \"rentalId\" is missing and does not have an android:defaultValue");
    }
    return new MyBookingsDamageConditionFragmentArgs(bundle.getString("rentalId"), bundle.getString("vehicle"),
        bundle.getString("startTime"), bundle.getString("endTime"));
  }

  public String getRentalId() {
    return rentalId;
  }

  public String getVehicle() {
    return vehicle;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getEndTime() {
    return endTime;
  }
}
