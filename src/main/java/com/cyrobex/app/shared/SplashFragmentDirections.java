/*
 * Builds the two navigation actions that leave the splash screen. The renter action carries no
 * arguments. The owner action is its own NavDirections type, and its optional vehicleId lives in a
 * private map that getArguments, equals, hashCode and toString all read. No code in this class
 * writes to that map.
 */
package com.cyrobex.app.shared;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class SplashFragmentDirections {
  public static SplashFragmentToOwnerNavigation actionToOwnerNavigation() {
    return new SplashFragmentToOwnerNavigation();
  }

  public static NavDirections actionToRenterNavigation() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_renter_navigation);
  }

  public static class SplashFragmentToOwnerNavigation implements NavDirections {
    /**
     * Holds arguments by name, and vehicleId is the only key read.
     */
    private final HashMap arguments = new HashMap();

    private SplashFragmentToOwnerNavigation() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing vehicleId is still written, as null, so the destination Bundle always holds the
      // key.
      if (arguments.containsKey("vehicleId")) {
        String vehicleId = (String) arguments.get("vehicleId");
        __result.putString("vehicleId", vehicleId);
      } else {
        __result.putString("vehicleId", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      SplashFragmentToOwnerNavigation that = (SplashFragmentToOwnerNavigation) object;
      // Two actions differ when only one has the key, even though both values would then read as
      // null.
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
      // Mixes vehicleId and the action id with the multiplier 31, matching the values equals
      // compares. A null vehicleId adds 0.
      result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToOwnerNavigation(actionId=" + getActionId() + "){"
          + "vehicleId=" + getVehicleId()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public String getVehicleId() {
      return (String) arguments.get("vehicleId");
    }

    @Override
    public int getActionId() {
      return R.id.action_splashFragment_to_owner_navigation;
    }
  }
}
