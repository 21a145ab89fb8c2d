/*
 * Builds the two navigation actions leaving this screen. One is a bare action id wrapped in
 * ActionOnlyNavDirections. The other carries the boolean isFromRentalStart, which no shown method
 * stores, so its getter and getArguments both report the default true. The constructor of the
 * argument-carrying action is private, so its static factory is the only way to build it.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class RentalWelcomeDirections {
  public static ActionRentalWelcomeToContactSupport actionToContactSupport() {
    return new ActionRentalWelcomeToContactSupport();
  }

  public static NavDirections actionToMfmSplash() {
    return new ActionOnlyNavDirections(R.id.action_rentalWelcomeFragment_to_mfmSplash);
  }

  public static class ActionRentalWelcomeToContactSupport implements NavDirections {
    /**
     * Keys missing from this map get their defaults on every read.
     */
    private final HashMap arguments = new HashMap();

    private ActionRentalWelcomeToContactSupport() {
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Written on both branches, so the destination always receives isFromRentalStart.
      if (arguments.containsKey("isFromRentalStart")) {
        boolean isFromRentalStart = (boolean) arguments.get("isFromRentalStart");
        __result.putBoolean("isFromRentalStart", isFromRentalStart);
      } else {
        __result.putBoolean("isFromRentalStart", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_rentalWelcomeFragment_to_contactSupport;
    }

    public boolean isFromRentalStart() {
      // Keeps the same default as getArguments, so the bundle and the getter report the same
      // value.
      return arguments.containsKey("isFromRentalStart") ? (boolean) arguments.get("isFromRentalStart") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionRentalWelcomeToContactSupport that = (ActionRentalWelcomeToContactSupport) object;
      // Both presence and value count. Two instances with nothing stored match on every check.
      if (arguments.containsKey("isFromRentalStart") != that.arguments.containsKey("isFromRentalStart")) {
        return false;
      }
      if (isFromRentalStart() != that.isFromRentalStart()) {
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
      // With the default true, this gives 31*(31*1+1)+actionId = 992+actionId.
      result = 31 * result + (isFromRentalStart() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRentalWelcomeFragmentToContactSupport(actionId=" + getActionId() + "){"
          + "isFromRentalStart=" + isFromRentalStart()
          + "}";
    }
  }
}
