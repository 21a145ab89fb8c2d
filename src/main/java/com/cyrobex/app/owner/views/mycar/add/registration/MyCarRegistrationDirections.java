/*
 * Builds the navigation action that carries a registration string and a VehicleEligibility from
 * the registration screen to the eligibility screen. The static factory passes both arguments to a
 * private constructor, which rejects null and stores them in a private map. getArguments later
 * copies that map into a Bundle, choosing the parcelable or serializable put for the vehicle value
 * at run time. Equality, hashing and toString are all computed from the same two arguments plus
 * the fixed action id, so two actions built from equal inputs are interchangeable.
 */
package com.cyrobex.app.owner.views.mycar.add.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.syvito.apollo.VehicleEligibility;
import com.cyrobex.app.R;

import java.io.Serializable;
import java.util.HashMap;

public class MyCarRegistrationDirections {
  @NonNull
  public static ActionRegistrationToEligibility actionToEligibility(@NonNull String registration,
      @NonNull VehicleEligibility vehicleInfo) {
    return new ActionRegistrationToEligibility(registration, vehicleInfo);
  }

  public static class ActionRegistrationToEligibility implements NavDirections {
    /**
     * Keyed by the argument names "registration" and "vehicleInfo"; the constructor puts both
     * keys, so every instance that gets built holds both and neither value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegistrationToEligibility(@NonNull String registration,
        @NonNull VehicleEligibility vehicleInfo) {
      // Each null check throws IllegalArgumentException before the constructor returns, so no
      // instance escapes with a missing or null argument.
      if (registration == null) {
        throw new IllegalArgumentException("Argument \"registration\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registration", registration);
      if (vehicleInfo == null) {
        throw new IllegalArgumentException("Argument \"vehicleInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleInfo", vehicleInfo);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("registration")) {
        String registration = (String) arguments.get("registration");
        __result.putString("registration", registration);
      }
      if (arguments.containsKey("vehicleInfo")) {
        VehicleEligibility vehicleInfo = (VehicleEligibility) arguments.get("vehicleInfo");
        // The class test is made on VehicleEligibility itself, not on the value, so the same
        // branch is taken on every call; the null test cannot fire here because the constructor
        // rejects null.
        if (Parcelable.class.isAssignableFrom(VehicleEligibility.class) || vehicleInfo == null) {
          __result.putParcelable("vehicleInfo", (Parcelable) Parcelable.class.cast(vehicleInfo));
        } else if (Serializable.class.isAssignableFrom(VehicleEligibility.class)) {
          __result.putSerializable("vehicleInfo", (Serializable) Serializable.class.cast(vehicleInfo));
        } else {
          throw new UnsupportedOperationException(VehicleEligibility.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        ActionRegistrationToEligibility that = (ActionRegistrationToEligibility) object;
        if (arguments.containsKey("registration") != that.arguments.containsKey("registration")) {
          return false;
        }
        if (getRegistration() != null ? !getRegistration().equals(that.getRegistration()) : that.getRegistration() != null) {
          return false;
        }
        if (arguments.containsKey("vehicleInfo") != that.arguments.containsKey("vehicleInfo")) {
          return false;
        }
        if (getVehicleInfo() != null ? !getVehicleInfo().equals(that.getVehicleInfo()) : that.getVehicleInfo() != null) {
          return false;
        }
        // getActionId returns one constant for every instance, so once the classes match this
        // comparison always passes and equality rests on the two arguments.
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With registration hash r, vehicle hash v and action id a, the fold gives 31 + r, then 961
      // + 31r + v, then 29791 + 961r + 31v + a, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getRegistration() != null ? getRegistration().hashCode() : 0);
      result = 31 * result + (getVehicleInfo() != null ? getVehicleInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyCarRegistrationFragmentToMyCarEligibilityFragment(actionId=" + getActionId() + "){"
          + "registration=" + getRegistration()
          + ", vehicleInfo=" + getVehicleInfo()
          + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRegistration() {
      return (String) arguments.get("registration");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // The navigator uses this resource id to look up which destination the action leads to.
      return R.id.action_myCarRegistrationFragment_to_myCarEligibilityFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VehicleEligibility getVehicleInfo() {
      return (VehicleEligibility) arguments.get("vehicleInfo");
    }
  }
}
