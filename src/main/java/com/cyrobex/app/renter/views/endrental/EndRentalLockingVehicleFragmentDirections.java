/*
 * Builds navigation directions out of the vehicle locking screen. One is a plain action to the
 * thank-you screen. The other goes to the connection failed screen, and its arguments are an
 * isMultiple flag and a checkForRental holder. The failure action starts empty, and setIsMultiple
 * returns the same object, so it can be chained onto the factory result before navigating.
 * getArguments writes both keys into the Bundle on every call, using true and null when a value
 * was never stored.
 */
package com.cyrobex.app.renter.views.endrental;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.CheckForRentalHolder;

import java.io.Serializable;
import java.util.HashMap;

public class EndRentalLockingVehicleFragmentDirections {
  public static ActionEndRentalLockingVehicleFragmentToRentalConnectionFailedFragment actionEndRentalLockingVehicleFragmentToRentalConnectionFailedFragment(
      ) {
    return new ActionEndRentalLockingVehicleFragmentToRentalConnectionFailedFragment();
  }

  public static NavDirections actionEndRentalLockingVehicleFragmentToEndRentalThankyouFragment(
      ) {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_endRentalLockingVehicleFragment_to_endRentalThankyouFragment);
  }

  public static class ActionEndRentalLockingVehicleFragmentToRentalConnectionFailedFragment implements NavDirections {
    /**
     * Holds only explicitly stored values. getArguments fills defaults for missing keys, but the
     * getters read the map directly.
     */
    private final HashMap arguments = new HashMap();

    private ActionEndRentalLockingVehicleFragmentToRentalConnectionFailedFragment() {
    }

    public ActionEndRentalLockingVehicleFragmentToRentalConnectionFailedFragment setIsMultiple(
        boolean isMultiple) {
      // Boxes the flag into the map. Calling it again replaces the earlier value, and chaining
      // works because it returns this.
      this.arguments.put("isMultiple", isMultiple);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isMultiple")) {
        boolean isMultiple = (boolean) arguments.get("isMultiple");
        __result.putBoolean("isMultiple", isMultiple);
      } else {
        // An unset flag goes into the bundle as true, so the receiving screen sees multiple unless
        // told otherwise.
        __result.putBoolean("isMultiple", true);
      }
      if (arguments.containsKey("checkForRental")) {
        CheckForRentalHolder checkForRental = (CheckForRentalHolder) arguments.get("checkForRental");
        // Parcelable is tried before Serializable. A null holder takes the Parcelable branch and
        // is stored as null.
        if (Parcelable.class.isAssignableFrom(CheckForRentalHolder.class) || checkForRental == null) {
          __result.putParcelable("checkForRental", (Parcelable) Parcelable.class.cast(checkForRental));
        } else if (Serializable.class.isAssignableFrom(CheckForRentalHolder.class)) {
          __result.putSerializable("checkForRental", (Serializable) Serializable.class.cast(checkForRental));
        } else {
          throw new UnsupportedOperationException(CheckForRentalHolder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no holder stored, the key is still written, holding null, so both keys are present
        // in every bundle this method builds.
        __result.putSerializable("checkForRental", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_endRentalLockingVehicleFragment_to_rentalConnectionFailedFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMultiple() {
      return (boolean) arguments.get("isMultiple");
    }

    @SuppressWarnings("unchecked")
    public CheckForRentalHolder getCheckForRental() {
      return (CheckForRentalHolder) arguments.get("checkForRental");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEndRentalLockingVehicleFragmentToRentalConnectionFailedFragment that = (ActionEndRentalLockingVehicleFragmentToRentalConnectionFailedFragment) object;
      // As for every key in these equals methods, presence in the map is compared before the value
      // itself.
      if (arguments.containsKey("isMultiple") != that.arguments.containsKey("isMultiple")) {
        return false;
      }
      if (getIsMultiple() != that.getIsMultiple()) {
        return false;
      }
      if (arguments.containsKey("checkForRental") != that.arguments.containsKey("checkForRental")) {
        return false;
      }
      if (getCheckForRental() != null ? !getCheckForRental().equals(that.getCheckForRental()) : that.getCheckForRental() != null) {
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
      // The hash combines the flag as 1 or 0, the holder's hash or 0, and the action id, with
      // multiplier 31. For example, a flag set to true with no holder gives 31*(31*32+0)+actionId
      // = 30752+actionId.
      result = 31 * result + (getIsMultiple() ? 1 : 0);
      result = 31 * result + (getCheckForRental() != null ? getCheckForRental().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEndRentalLockingVehicleFragmentToRentalConnectionFailedFragment(actionId=" + getActionId() + "){"
          + "isMultiple=" + getIsMultiple()
          + ", checkForRental=" + getCheckForRental()
          + "}";
    }
  }
}
