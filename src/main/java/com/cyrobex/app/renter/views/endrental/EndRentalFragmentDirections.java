/*
 * Builds navigation directions out of the end-rental screen. One action goes to the confirmation
 * screen and takes no arguments. The other goes to the manual fuel and mileage screen and carries
 * a required rental phase and an optional nav-bar flag. The argument-carrying action has a private
 * constructor, so the factory method is the only way to create it. Its arguments sit in a private
 * map until the navigation framework calls getArguments, which turns them into a Bundle and fills
 * in a default for any optional key that was never set.
 */
package com.cyrobex.app.renter.views.endrental;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.syvito.apollo.type.RentalPhase;
import com.cyrobex.app.R;

import java.io.Serializable;
import java.util.HashMap;

public class EndRentalFragmentDirections {
  /**
   * Returns a new action on each call. A null phase makes the constructor throw
   * IllegalArgumentException before any navigation happens.
   */
  public static ActionEndRentalFragmentToRentalManualFuelAndMileageFragment actionEndRentalFragmentToRentalManualFuelAndMileageFragment(
      RentalPhase rentalPhase) {
    return new ActionEndRentalFragmentToRentalManualFuelAndMileageFragment(rentalPhase);
  }

  public static NavDirections actionEndRentalFragmentToRentalEndedConfirmFragment() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_endRentalFragment_to_rentalEndedConfirmFragment);
  }

  public static class ActionEndRentalFragmentToRentalManualFuelAndMileageFragment implements NavDirections {
    /**
     * Holds only the keys that were explicitly supplied. A missing key is how the getters and
     * getArguments tell an unset optional value from a set one.
     */
    private final HashMap arguments = new HashMap();

    private ActionEndRentalFragmentToRentalManualFuelAndMileageFragment(
        RentalPhase rentalPhase) {
      if (rentalPhase == null) {
        throw new IllegalArgumentException("Argument \"rentalPhase\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rentalPhase", rentalPhase);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("rentalPhase")) {
        RentalPhase rentalPhase = (RentalPhase) arguments.get("rentalPhase");
        // The checks try Parcelable first, then Serializable. A null value also takes the
        // Parcelable branch, which stores null under the key.
        if (Parcelable.class.isAssignableFrom(RentalPhase.class) || rentalPhase == null) {
          __result.putParcelable("rentalPhase", (Parcelable) Parcelable.class.cast(rentalPhase));
        } else if (Serializable.class.isAssignableFrom(RentalPhase.class)) {
          __result.putSerializable("rentalPhase", (Serializable) Serializable.class.cast(rentalPhase));
        } else {
          throw new UnsupportedOperationException(RentalPhase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("showNavBar")) {
        boolean showNavBar = (boolean) arguments.get("showNavBar");
        __result.putBoolean("showNavBar", showNavBar);
      } else {
        // With no showNavBar entry, the bundle still gets false, so the receiving screen always
        // finds the key.
        __result.putBoolean("showNavBar", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_endRentalFragment_to_rentalManualFuelAndMileageFragment;
    }

    @SuppressWarnings("unchecked")
    public RentalPhase getRentalPhase() {
      return (RentalPhase) arguments.get("rentalPhase");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowNavBar() {
      // Mirrors the false default in getArguments, so the getter and the bundle agree when the
      // flag was never set.
      return arguments.containsKey("showNavBar") ? (boolean) arguments.get("showNavBar") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEndRentalFragmentToRentalManualFuelAndMileageFragment that = (ActionEndRentalFragmentToRentalManualFuelAndMileageFragment) object;
      // Equality compares whether each key is present as well as its value. An unset flag and a
      // flag stored as false therefore differ, even though both read as false.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses the values as read, not key presence, so objects that are equal still hash
      // the same. For example, a phase hashing to h with the flag unset gives 961*(31+h)+actionId,
      // wrapping on int overflow.
      result = 31 * result + (getRentalPhase() != null ? getRentalPhase().hashCode() : 0);
      result = 31 * result + (getShowNavBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEndRentalFragmentToRentalManualFuelAndMileageFragment(actionId=" + getActionId() + "){"
          + "rentalPhase=" + getRentalPhase()
          + ", showNavBar=" + getShowNavBar()
          + "}";
    }
  }
}
