/*
 * Builds the two navigation actions that leave the calendar screen: one to general availability
 * carrying a vehicleId string, and one to a single calendar day carrying a LocalDate. Each factory
 * passes its argument to a private constructor that rejects null and stores it in a private map.
 * getArguments later turns that map into a Bundle, using the same key names, "vehicleId" and
 * "date", that GeneralAvailabilityArgs and MyCarCalendarDayArgs read. Equality, hashing and
 * toString are based on the argument and the action's fixed id.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.io.Serializable;
import java.util.HashMap;

import org.threeten.bp.LocalDate;

/**
 * Holds only static factories; each call returns a new action object.
 */
public class MyCarCalendarDirections {
  @NonNull
  public static ActionCalendarToGeneralAvailability toGeneralAvailability(@NonNull String vehicleId) {
    return new ActionCalendarToGeneralAvailability(vehicleId);
  }

  @NonNull
  public static ActionCalendarToCalendarDay toCalendarDay(@NonNull LocalDate date) {
    return new ActionCalendarToCalendarDay(date);
  }

  public static class ActionCalendarToGeneralAvailability implements NavDirections {
    /**
     * Holds the single key "vehicleId" with a non-null String once construction succeeds.
     */
    private final HashMap arguments = new HashMap();

    private ActionCalendarToGeneralAvailability(@NonNull String vehicleId) {
      if (vehicleId == null) {
        throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleId", vehicleId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // The map always has the key after construction, so the Bundle always gets vehicleId as a
      // plain string, which a reader fetches with getString.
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
        ActionCalendarToGeneralAvailability that = (ActionCalendarToGeneralAvailability) object;
        if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
          return false;
        }
        if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
          return false;
        }
        // The action id is a per-class constant, so this check cannot fail once the classes match.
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
      // For vehicleId hash h and action id a this gives (31 + h) * 31 + a = 961 + 31h + a, with
      // int wraparound.
      result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyCarCalendarToMyCarGeneralAvailability(actionId=" + getActionId() + "){"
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
      return R.id.action_myCarCalendar_to_myCarGeneralAvailability;
    }
  }

  public static class ActionCalendarToCalendarDay implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null date before storing it, so getDate and getArguments never see null.
     */
    private ActionCalendarToCalendarDay(@NonNull LocalDate date) {
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("date")) {
        LocalDate date = (LocalDate) arguments.get("date");
        // The put used depends only on whether the LocalDate class is Parcelable or Serializable,
        // checked by reflection on each call; the null case cannot arise because the constructor
        // refuses null. If LocalDate were neither, every call would reach the throw below.
        if (Parcelable.class.isAssignableFrom(LocalDate.class) || date == null) {
          __result.putParcelable("date", (Parcelable) Parcelable.class.cast(date));
        } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
          __result.putSerializable("date", (Serializable) Serializable.class.cast(date));
        } else {
          throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionCalendarToCalendarDay that = (ActionCalendarToCalendarDay) object;
        if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
          return false;
        }
        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
          return false;
        }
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
      // For date hash h and action id a the result is 961 + 31h + a.
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyCarCalendarToMyCarCalendarDay(actionId=" + getActionId() + "){"
          + "date=" + getDate()
          + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalDate getDate() {
      return (LocalDate) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_myCarCalendar_to_myCarCalendarDay;
    }
  }
}
