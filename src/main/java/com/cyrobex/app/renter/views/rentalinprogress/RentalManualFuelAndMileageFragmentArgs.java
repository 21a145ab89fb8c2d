/*
 * Rebuilds the typed arguments of the manual fuel and mileage screen from the Bundle the
 * navigation library delivers. fromBundle is the only way to get an instance. It checks and copies
 * rentalPhase, which is required and non-null, and showNavBar, which defaults to false, into a
 * private map that the getters read. Because fromBundle always fills both keys, the getters never
 * meet a missing entry.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.syvito.apollo.type.RentalPhase;

import java.io.Serializable;
import java.util.HashMap;

public class RentalManualFuelAndMileageFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RentalManualFuelAndMileageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RentalManualFuelAndMileageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RentalManualFuelAndMileageFragmentArgs __result = new RentalManualFuelAndMileageFragmentArgs();
    // Setting this class's loader on the bundle before any read lets a Parcelable or Serializable
    // value unpacked from it resolve against the app's classes.
    bundle.setClassLoader(RentalManualFuelAndMileageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rentalPhase")) {
      // Fails with UnsupportedOperationException when RentalPhase is neither Parcelable nor
      // Serializable; a Java enum passes, since every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(RentalPhase.class) || Serializable.class.isAssignableFrom(RentalPhase.class)) {
        RentalPhase rentalPhase = (RentalPhase) bundle.get("rentalPhase");
        // A key that is present but null is rejected just as a missing key is, which keeps the
        // @NonNull promise of getRentalPhase.
        if (rentalPhase == null) {
          throw new IllegalArgumentException("Argument \"rentalPhase\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("rentalPhase", rentalPhase);
      } else {
        throw new UnsupportedOperationException(RentalPhase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"rentalPhase\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showNavBar")) {
      boolean showNavBar = bundle.getBoolean("showNavBar");
      __result.arguments.put("showNavBar", showNavBar);
    } else {
      // A bundle without showNavBar yields false.
      __result.arguments.put("showNavBar", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RentalPhase getRentalPhase() {
    return (RentalPhase) arguments.get("rentalPhase");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowNavBar() {
    return (boolean) arguments.get("showNavBar");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RentalManualFuelAndMileageFragmentArgs that = (RentalManualFuelAndMileageFragmentArgs) object;
    if (arguments.containsKey("rentalPhase") != that.arguments.containsKey("rentalPhase")) {
      return false;
    }
    if (getRentalPhase() != null ? !getRentalPhase().equals(that.getRentalPhase()) : that.getRentalPhase() != null) {
      return false;
    }
    if (arguments.containsKey("showNavBar") != that.arguments.containsKey("showNavBar")) {
      return false;
    }
    if (getShowNavBar() != that.getShowNavBar()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: with a rentalPhase hash of h and showNavBar false this gives 31 + h, then 31 * (31
    // + h) = 961 + 31h.
    result = 31 * result + (getRentalPhase() != null ? getRentalPhase().hashCode() : 0);
    result = 31 * result + (getShowNavBar() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "RentalManualFuelAndMileageFragmentArgs{"
        + "rentalPhase=" + getRentalPhase()
        + ", showNavBar=" + getShowNavBar()
        + "}";
  }
}
