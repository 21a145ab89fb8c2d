/*
 * Builds the two navigation actions leaving this screen. Each is a NavDirections that keeps its
 * arguments in a private map and turns them into a Bundle when getArguments is called. The first
 * action has only optional arguments and fills in a default for any it has not stored: a null
 * checkForRental and an isMultiple of true. The second needs a non-null RentalPhase at
 * construction and defaults showNavBar to false. Object values are written as Parcelable when
 * their declared type implements Parcelable, otherwise as Serializable, and getArguments throws if
 * the type is neither.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import android.os.Bundle;
import android.os.Parcelable;

import com.syvito.apollo.type.RentalPhase;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.CheckForRentalHolder;

import java.io.Serializable;
import java.util.HashMap;

public class RentalConnectingDirections {
  /**
   * Returns an action with nothing stored. Call setMultiple on the result to override the default
   * before navigating.
   */
  public static ActionRentalConnectingToConnectionFailed actionToConnectionFailed() {
    return new ActionRentalConnectingToConnectionFailed();
  }

  /**
   * Throws IllegalArgumentException at once if rentalPhase is null.
   */
  public static ActionRentalConnectingToManualFuelAndMileage actionToManualFuelAndMileage(
      RentalPhase rentalPhase) {
    return new ActionRentalConnectingToManualFuelAndMileage(rentalPhase);
  }

  public static class ActionRentalConnectingToConnectionFailed implements androidx.navigation.NavDirections {
    /**
     * Starts empty. getArguments and the getters supply defaults for keys that are absent.
     */
    private final HashMap arguments = new HashMap();

    private ActionRentalConnectingToConnectionFailed() {
    }

    /**
     * Returns this so the call can be chained. A second call replaces the first value, and once
     * the key is stored it counts in equals even if it holds the default.
     */
    public ActionRentalConnectingToConnectionFailed setMultiple(boolean multiple) {
      this.arguments.put("isMultiple", multiple);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("checkForRental")) {
        CheckForRentalHolder checkForRental = (CheckForRentalHolder) arguments.get("checkForRental");
        // The branch depends on the declared class, not the instance: Parcelable types, and a null
        // value, go through putParcelable. Otherwise the value is written as Serializable, and if
        // neither applies the call throws.
        if (Parcelable.class.isAssignableFrom(CheckForRentalHolder.class) || checkForRental == null) {
          __result.putParcelable("checkForRental", (Parcelable) Parcelable.class.cast(checkForRental));
        } else if (Serializable.class.isAssignableFrom(CheckForRentalHolder.class)) {
          __result.putSerializable("checkForRental", (Serializable) Serializable.class.cast(checkForRental));
        } else {
          throw new UnsupportedOperationException(CheckForRentalHolder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no stored value the key is still written, holding null.
        // RentalConnectionFailedFragmentArgs.fromBundle then finds the key present and reads null.
        __result.putSerializable("checkForRental", null);
      }
      if (arguments.containsKey("isMultiple")) {
        // setMultiple stores only primitive booleans, so the unboxing always has a value.
        boolean isMultiple = (boolean) arguments.get("isMultiple");
        __result.putBoolean("isMultiple", isMultiple);
      } else {
        // Default used when setMultiple was never called. isMultiple reports the same.
        __result.putBoolean("isMultiple", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_rentalConnectingToVehicleFragment_to_rentalConnectionFailedFragment;
    }

    public CheckForRentalHolder getCheckForRental() {
      return (CheckForRentalHolder) arguments.get("checkForRental");
    }

    public boolean isMultiple() {
      // An absent key reads as true. For example, a fresh action gives true, and one after
      // setMultiple(false) gives false.
      return !arguments.containsKey("isMultiple") || (boolean) arguments.get("isMultiple");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionRentalConnectingToConnectionFailed that = (ActionRentalConnectingToConnectionFailed) object;
      if (arguments.containsKey("checkForRental") != that.arguments.containsKey("checkForRental")) {
        return false;
      }
      if (getCheckForRental() != null ? !getCheckForRental().equals(that.getCheckForRental()) : that.getCheckForRental() != null) {
        return false;
      }
      // Presence counts too, so a fresh action and one after setMultiple(true) are unequal even
      // though isMultiple is true for both.
      if (arguments.containsKey("isMultiple") != that.arguments.containsKey("isMultiple")) {
        return false;
      }
      if (isMultiple() != that.isMultiple()) {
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
      result = 31 * result + (getCheckForRental() != null ? getCheckForRental().hashCode() : 0);
      // With no checkForRental and the default isMultiple, this gives 31*(31*1+1)+actionId =
      // 992+actionId.
      result = 31 * result + (isMultiple() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRentalConnectingToVehicleFragmentToRentalConnectionFailedFragment(actionId=" + getActionId() + "){"
          + "checkForRental=" + getCheckForRental()
          + ", isMultiple=" + isMultiple()
          + "}";
    }
  }

  public static class ActionRentalConnectingToManualFuelAndMileage implements androidx.navigation.NavDirections {
    /**
     * Holds rentalPhase from the constructor. showNavBar falls back to false whenever it is
     * absent.
     */
    private final HashMap arguments = new HashMap();

    private ActionRentalConnectingToManualFuelAndMileage(RentalPhase rentalPhase) {
      if (rentalPhase == null) {
        throw new IllegalArgumentException("Argument \"rentalPhase\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rentalPhase", rentalPhase);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("rentalPhase")) {
        RentalPhase rentalPhase = (RentalPhase) arguments.get("rentalPhase");
        // Uses the same declared-type rule as checkForRental. Java enums implement Serializable,
        // so an enum type that is not Parcelable takes the putSerializable branch.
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
        // The default false is written when showNavBar was never stored, matching isShowNavBar.
        __result.putBoolean("showNavBar", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_rentalConnectingToVehicleFragment_to_rentalManualFuelAndMileageFragment;
    }

    public RentalPhase getRentalPhase() {
      return (RentalPhase) arguments.get("rentalPhase");
    }

    public boolean isShowNavBar() {
      // Returns false at once when the key is absent, so the cast never meets a missing value.
      return arguments.containsKey("showNavBar") && (boolean) arguments.get("showNavBar");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionRentalConnectingToManualFuelAndMileage that = (ActionRentalConnectingToManualFuelAndMileage) object;
      if (arguments.containsKey("rentalPhase") != that.arguments.containsKey("rentalPhase")) {
        return false;
      }
      if (getRentalPhase() != null ? !getRentalPhase().equals(that.getRentalPhase()) : that.getRentalPhase() != null) {
        return false;
      }
      // Key presence is compared before value, so a stored false and an absent key differ in
      // equals, though both read false.
      if (arguments.containsKey("showNavBar") != that.arguments.containsKey("showNavBar")) {
        return false;
      }
      if (isShowNavBar() != that.isShowNavBar()) {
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
      result = 31 * result + (getRentalPhase() != null ? getRentalPhase().hashCode() : 0);
      result = 31 * result + (isShowNavBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRentalConnectingToVehicleFragmentToRentalManualFuelAndMileageFragment(actionId=" + getActionId() + "){"
          + "rentalPhase=" + getRentalPhase()
          + ", showNavBar=" + isShowNavBar()
          + "}";
    }
  }
}
