/*
 * Reads the optional boolean justForInspection from a navigation Bundle, storing false when the
 * key is missing. It exposes the value through a getter, with value-based equals, hashCode and
 * toString.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RentalInspectionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RentalInspectionFragmentArgs() {
  }

  public static RentalInspectionFragmentArgs fromBundle(Bundle bundle) {
    RentalInspectionFragmentArgs __result = new RentalInspectionFragmentArgs();
    bundle.setClassLoader(RentalInspectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("justForInspection")) {
      boolean justForInspection;
      // A present key is taken as given, including an explicit false.
      justForInspection = bundle.getBoolean("justForInspection");
      __result.arguments.put("justForInspection", justForInspection);
    } else {
      // Stored explicitly, so the unboxing in isJustForInspection always finds a value.
      __result.arguments.put("justForInspection", false);
    }
    return __result;
  }

  public boolean isJustForInspection() {
    return (boolean) arguments.get("justForInspection");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RentalInspectionFragmentArgs that = (RentalInspectionFragmentArgs) object;
    if (arguments.containsKey("justForInspection") != that.arguments.containsKey("justForInspection")) {
      return false;
    }
    if (isJustForInspection() != that.isJustForInspection()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 for false and 32 for true: 31*1 plus 0 or 1.
    result = 31 * result + (isJustForInspection() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RentalInspectionFragmentArgs{"
        + "justForInspection=" + isJustForInspection()
        + "}";
  }
}
