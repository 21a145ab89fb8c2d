/*
 * Reads the required vehicleId string out of a destination's argument Bundle and exposes it
 * through getVehicleId. fromBundle is the only way to build an instance, and it throws rather than
 * return an object without a non-null vehicleId. Equality, hashing and toString all derive from
 * that one value.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyCarCalendarArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MyCarCalendarArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MyCarCalendarArgs fromBundle(@NonNull Bundle bundle) {
    MyCarCalendarArgs __result = new MyCarCalendarArgs();
    // Sets the class loader before any read, so values unparcelled from the bundle resolve against
    // the app's classes.
    bundle.setClassLoader(MyCarCalendarArgs.class.getClassLoader());
    if (bundle.containsKey("vehicleId")) {
      String vehicleId;
      vehicleId = bundle.getString("vehicleId");
      // A key that is present with a null value is rejected with IllegalArgumentException, the
      // same as a missing key.
      if (vehicleId == null) {
        throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vehicleId", vehicleId);
    } else {
      throw new IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      MyCarCalendarArgs that = (MyCarCalendarArgs) object;
      if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
        return false;
      }
      if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public String toString() {
    return "MyCarCalendarFragmentArgs{"
        + "vehicleId=" + getVehicleId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVehicleId() {
    return (String) arguments.get("vehicleId");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With vehicleId hash h the result is 31 + h, so equal ids give equal hashes, matching equals.
    result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
    return result;
  }
}
