/*
 * Builds the navigation action from general availability to the calendar, carrying the vehicleId
 * string. The factory hands the id to a private constructor that rejects null and stores it in a
 * map. getArguments writes it into a Bundle under "vehicleId", the key that
 * MyCarCalendarArgs.fromBundle requires. Equality, hashing and toString combine the id with the
 * action's fixed id.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability.general;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class GeneralAvailabilityDirections {
  @NonNull
  public static ActionGeneralAvailabilityToCalendar toCalendar(@NonNull String vehicleId) {
    return new ActionGeneralAvailabilityToCalendar(vehicleId);
  }

  public static class ActionGeneralAvailabilityToCalendar implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throwing here means no action object ever exists with a null vehicleId.
     */
    private ActionGeneralAvailabilityToCalendar(@NonNull String vehicleId) {
      if (vehicleId == null) {
        throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleId", vehicleId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Returns a fresh Bundle on each call, so changes a caller makes to it do not reach the
      // stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("vehicleId")) {
        String vehicleId = (String) arguments.get("vehicleId");
        __result.putString("vehicleId", vehicleId);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionGeneralAvailabilityToCalendar that = (ActionGeneralAvailabilityToCalendar) object;
        if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
          return false;
        }
        if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
          return false;
        }
        // The action id is constant for this class, so equal vehicleIds alone decide equality.
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For vehicleId hash h and action id a this yields 961 + 31h + a.
      result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyCarGeneralAvailabilityToMyCarCalendar(actionId=" + getActionId() + "){"
          + "vehicleId=" + getVehicleId()
          + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVehicleId() {
      return (String) arguments.get("vehicleId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_myCarGeneralAvailability_to_myCarCalendar;
    }
  }
}
