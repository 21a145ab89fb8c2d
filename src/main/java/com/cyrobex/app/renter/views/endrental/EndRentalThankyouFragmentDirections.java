/*
 * Builds the two navigation actions out of the thank-you screen. One goes to the rental's vehicle
 * view and carries a rentalId. The other goes to the rating screen and carries rentalId, vehicleId
 * and an optional selectedRating. Each action stores its values in a private map, filled by the
 * factory method and, for the rating, by the chained setSelectedRating. When the framework calls
 * getArguments, the rating action writes 0.0 if no rating was set, the same default
 * EndRentalRatingFragmentArgs.fromBundle applies. It also writes both ids, which that reader
 * requires.
 */
package com.cyrobex.app.renter.views.endrental;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class EndRentalThankyouFragmentDirections {
  public static ActionEndRentalThankyouFragmentToMyRentalsViewVehicleFragment actionEndRentalThankyouFragmentToMyRentalsViewVehicleFragment(
      String rentalId) {
    return new ActionEndRentalThankyouFragmentToMyRentalsViewVehicleFragment(rentalId);
  }

  public static ActionEndRentalThankyouFragmentToEndRentalRatingFragment actionEndRentalThankyouFragmentToEndRentalRatingFragment(
      String rentalId, String vehicleId) {
    return new ActionEndRentalThankyouFragmentToEndRentalRatingFragment(rentalId, vehicleId);
  }

  public static class ActionEndRentalThankyouFragmentToMyRentalsViewVehicleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEndRentalThankyouFragmentToMyRentalsViewVehicleFragment(
        String rentalId) {
      // The key is always stored, even for null, so getArguments always writes rentalId.
      this.arguments.put("rentalId", rentalId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("rentalId")) {
        String rentalId = (String) arguments.get("rentalId");
        __result.putString("rentalId", rentalId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_endRentalThankyouFragment_to_myRentalsViewVehicleFragment;
    }

    @SuppressWarnings("unchecked")
    public String getRentalId() {
      return (String) arguments.get("rentalId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEndRentalThankyouFragmentToMyRentalsViewVehicleFragment that = (ActionEndRentalThankyouFragmentToMyRentalsViewVehicleFragment) object;
      // Presence of rentalId is compared first, then its value with null-aware equals.
      if (arguments.containsKey("rentalId") != that.arguments.containsKey("rentalId")) {
        return false;
      }
      if (getRentalId() != null ? !getRentalId().equals(that.getRentalId()) : that.getRentalId() != null) {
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
      // For example, a null id gives 31*(31+0)+actionId = 961+actionId.
      result = 31 * result + (getRentalId() != null ? getRentalId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEndRentalThankyouFragmentToMyRentalsViewVehicleFragment(actionId=" + getActionId() + "){"
          + "rentalId=" + getRentalId()
          + "}";
    }
  }

  public static class ActionEndRentalThankyouFragmentToEndRentalRatingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both ids are stored unconditionally, which is what lets
     * EndRentalRatingFragmentArgs.fromBundle find the keys it requires.
     */
    private ActionEndRentalThankyouFragmentToEndRentalRatingFragment(
        String rentalId, String vehicleId) {
      this.arguments.put("rentalId", rentalId);
      this.arguments.put("vehicleId", vehicleId);
    }

    public ActionEndRentalThankyouFragmentToEndRentalRatingFragment setSelectedRating(
        float selectedRating) {
      // Stores the rating boxed as a Float without checking its range, and returns this for
      // chaining.
      this.arguments.put("selectedRating", selectedRating);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedRating")) {
        float selectedRating = (float) arguments.get("selectedRating");
        __result.putFloat("selectedRating", selectedRating);
      } else {
        // A missing rating is written as 0.0, matching getSelectedRating and the default that
        // fromBundle uses.
        __result.putFloat("selectedRating", 0.0f);
      }
      if (arguments.containsKey("rentalId")) {
        String rentalId = (String) arguments.get("rentalId");
        __result.putString("rentalId", rentalId);
      }
      if (arguments.containsKey("vehicleId")) {
        String vehicleId = (String) arguments.get("vehicleId");
        __result.putString("vehicleId", vehicleId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_endRentalThankyouFragment_to_endRentalRatingFragment;
    }

    @SuppressWarnings("unchecked")
    public float getSelectedRating() {
      // Falls back to 0.0, so the getter agrees with the bundle when no rating was set.
      return arguments.containsKey("selectedRating") ? (float) arguments.get("selectedRating") : 0.0f;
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
      ActionEndRentalThankyouFragmentToEndRentalRatingFragment that = (ActionEndRentalThankyouFragmentToEndRentalRatingFragment) object;
      // Presence is compared before value, so an explicitly set 0.0 and an unset rating are
      // unequal, although both read as 0.0.
      if (arguments.containsKey("selectedRating") != that.arguments.containsKey("selectedRating")) {
        return false;
      }
      // Float.compare keeps NaN equal to itself and separates 0.0 from -0.0.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, an unset rating (0.0, bits 0) with both ids null gives 31, then 961, then
      // 29791, and finally 923521+actionId.
      result = 31 * result + java.lang.Float.floatToIntBits(getSelectedRating());
      result = 31 * result + (getRentalId() != null ? getRentalId().hashCode() : 0);
      result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEndRentalThankyouFragmentToEndRentalRatingFragment(actionId=" + getActionId() + "){"
          + "selectedRating=" + getSelectedRating()
          + ", rentalId=" + getRentalId()
          + ", vehicleId=" + getVehicleId()
          + "}";
    }
  }
}
