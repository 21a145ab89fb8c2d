/*
 * Reads the rating screen's arguments out of a Bundle and exposes them through typed getters.
 * fromBundle is the only way to get an instance. It defaults selectedRating to 0.0 when missing
 * and throws IllegalArgumentException when rentalId or vehicleId is absent, so every instance
 * holds all three keys. The values are kept in a private map, and equality, hashing and printing
 * are all based on them.
 */
package com.cyrobex.app.renter.views.endrental;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EndRentalRatingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EndRentalRatingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EndRentalRatingFragmentArgs fromBundle(Bundle bundle) {
    EndRentalRatingFragmentArgs __result = new EndRentalRatingFragmentArgs();
    // The class loader is set before any value is read, so the Bundle can unpack stored values
    // with this app's classes.
    bundle.setClassLoader(EndRentalRatingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedRating")) {
      float selectedRating = bundle.getFloat("selectedRating");
      __result.arguments.put("selectedRating", selectedRating);
    } else {
      __result.arguments.put("selectedRating", 0.0f);
    }
    if (bundle.containsKey("rentalId")) {
      String rentalId;
      // Only the key's presence is checked, so a present key holding a null string is accepted and
      // stored as null.
      rentalId = bundle.getString("rentalId");
      __result.arguments.put("rentalId", rentalId);
    } else {
      throw new IllegalArgumentException("Required argument \"rentalId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("vehicleId")) {
      String vehicleId;
      vehicleId = bundle.getString("vehicleId");
      __result.arguments.put("vehicleId", vehicleId);
    } else {
      throw new IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public float getSelectedRating() {
    // Unboxing cannot meet null here, because fromBundle always stores a float under this key.
    return (float) arguments.get("selectedRating");
  }

  @SuppressWarnings("unchecked")
  public String getRentalId() {
    return (String) arguments.get("rentalId");
  }

  @SuppressWarnings("unchecked")
  public String getVehicleId() {
    return (String) arguments.get("vehicleId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EndRentalRatingFragmentArgs that = (EndRentalRatingFragmentArgs) object;
    if (arguments.containsKey("selectedRating") != that.arguments.containsKey("selectedRating")) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
    if (Float.compare(that.getSelectedRating(), getSelectedRating()) != 0) {
      return false;
    }
    if (arguments.containsKey("rentalId") != that.arguments.containsKey("rentalId")) {
      return false;
    }
    if (getRentalId() != null ? !getRentalId().equals(that.getRentalId()) : that.getRentalId() != null) {
      return false;
    }
    if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
      return false;
    }
    if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // floatToIntBits keeps the hash consistent with Float.compare in equals. For example, a rating
    // of 0.0 contributes 0 bits, so result is 31 here before the strings are added.
    result = 31 * result + java.lang.Float.floatToIntBits(getSelectedRating());
    result = 31 * result + (getRentalId() != null ? getRentalId().hashCode() : 0);
    result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EndRentalRatingFragmentArgs{"
        + "selectedRating=" + getSelectedRating()
        + ", rentalId=" + getRentalId()
        + ", vehicleId=" + getVehicleId()
        + "}";
  }
}
