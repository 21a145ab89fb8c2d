/*
 * Builds the one navigation action leaving this screen, which carries a single boolean,
 * isFromRentalStart. No method shown stores that value, so getArguments and the getter both fall
 * back to true. The constructor is private, so the static factory is the only way to build the
 * action.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import android.os.Bundle;

import com.cyrobex.app.R;

import java.util.HashMap;

public class RentalConnectionFailedDirections {
  public static ActionRentalConnectionFailedToHelp actionToHelpNavigation() {
    return new ActionRentalConnectionFailedToHelp();
  }

  public static class ActionRentalConnectionFailedToHelp implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRentalConnectionFailedToHelp() {
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is written on both branches, so the destination always finds isFromRentalStart;
      // with nothing stored it is true.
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
      return R.id.action_rentalConnectionFailedFragment_to_help_navigation;
    }

    public boolean isFromRentalStart() {
      // Uses the same default as getArguments, so the getter and the bundle agree.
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
      ActionRentalConnectionFailedToHelp that = (ActionRentalConnectionFailedToHelp) object;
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
      return "ActionRentalConnectionFailedFragmentToHelpNavigation(actionId=" + getActionId() + "){"
          + "isFromRentalStart=" + isFromRentalStart()
          + "}";
    }
  }
}
