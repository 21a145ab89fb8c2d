/*
 * Supplies the two navigation requests that leave the rental inspection screen.
 * actionToRentalVerifyIdentitySplash carries only an action id and no arguments.
 * actionToHelpNavigation returns an object whose constructor seeds isFromRentalStart as true and
 * whose getArguments copies that flag into the Bundle the destination receives. Its equals,
 * hashCode and toString are built from the same map and action id.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

@SuppressWarnings("all")
public class RentalInspectionFragmentDirections {
  @NonNull
  public static NavDirections actionToRentalVerifyIdentitySplash() {
    return new ActionOnlyNavDirections(R.id.action_rentalInspectionFragment_to_rentalVerifyIdentitySplashFragment);
  }

  @NonNull
  public static ActionRentalInspectionFragmentToHelpNavigation actionToHelpNavigation() {
    return new ActionRentalInspectionFragmentToHelpNavigation();
  }

  public static class ActionRentalInspectionFragmentToHelpNavigation implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRentalInspectionFragmentToHelpNavigation() {
      // getIsFromRentalStart unboxes this entry with no fallback, so without this put that getter,
      // and equals, hashCode and toString through it, would throw a NullPointerException.
      this.arguments.put("isFromRentalStart", true);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is set in the constructor, so the true copied here comes from the map; the else
      // branch still puts the flag into the bundle.
      if (arguments.containsKey("isFromRentalStart")) {
        boolean isFromRentalStart = (boolean) arguments.get("isFromRentalStart");
        __outBundle.putBoolean("isFromRentalStart", isFromRentalStart);
      } else {
        __outBundle.putBoolean("isFromRentalStart", true);
      }
      return __outBundle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_rentalInspectionFragment_to_help_navigation;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromRentalStart() {
      return (boolean) arguments.get("isFromRentalStart");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRentalInspectionFragmentToHelpNavigation that = (ActionRentalInspectionFragmentToHelpNavigation) object;
      if (arguments.containsKey("isFromRentalStart") != that.arguments.containsKey("isFromRentalStart")) {
        return false;
      }
      if (getIsFromRentalStart() != that.getIsFromRentalStart()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example: the seeded true gives 31 * 1 + 1 = 32, and the next line makes the hash 992 plus
      // the action id.
      result = 31 * result + (getIsFromRentalStart() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionRentalInspectionFragmentToHelpNavigation(actionId=" + getActionId() + "){"
          + "isFromRentalStart=" + getIsFromRentalStart()
          + "}";
    }
  }
}
