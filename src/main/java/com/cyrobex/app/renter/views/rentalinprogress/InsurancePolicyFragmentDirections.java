/*
 * Builds the navigation request from the insurance policy screen to the help graph, carrying one
 * boolean argument. actionToHelpNavigation returns a fresh
 * ActionInsurancePolicyFragmentToHelpNavigation. Its getActionId supplies the destination action,
 * and its getArguments packs isFromRentalMid into the Bundle that the navigation library hands to
 * the destination. The argument map starts empty, so the value read back takes its default of
 * true.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

@SuppressWarnings("all")
public class InsurancePolicyFragmentDirections {
  @NonNull
  public static ActionInsurancePolicyFragmentToHelpNavigation actionToHelpNavigation() {
    return new ActionInsurancePolicyFragmentToHelpNavigation();
  }

  /**
   * Equality and hashing go by the argument map and the action id, so two separately built
   * instances compare equal.
   */
  public static class ActionInsurancePolicyFragmentToHelpNavigation implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionInsurancePolicyFragmentToHelpNavigation() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isFromRentalMid")) {
        boolean isFromRentalMid = (boolean) arguments.get("isFromRentalMid");
        __outBundle.putBoolean("isFromRentalMid", isFromRentalMid);
      } else {
        // With no stored value the bundle still gets isFromRentalMid as true, which matches the
        // getter's fallback, so the destination and this object agree.
        __outBundle.putBoolean("isFromRentalMid", true);
      }
      return __outBundle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_insurancePolicyFragment_to_help_navigation;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromRentalMid() {
      return arguments.containsKey("isFromRentalMid") ? (boolean) arguments.get("isFromRentalMid") : true;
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
      ActionInsurancePolicyFragmentToHelpNavigation that = (ActionInsurancePolicyFragmentToHelpNavigation) object;
      // A stored value and a defaulted one count as different even when both read true.
      if (arguments.containsKey("isFromRentalMid") != that.arguments.containsKey("isFromRentalMid")) {
        return false;
      }
      if (getIsFromRentalMid() != that.getIsFromRentalMid()) {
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
      // Example: isFromRentalMid true gives 31 * 1 + 1 = 32, and the next line then yields 992
      // plus the action id.
      result = 31 * result + (getIsFromRentalMid() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionInsurancePolicyFragmentToHelpNavigation(actionId=" + getActionId() + "){"
          + "isFromRentalMid=" + getIsFromRentalMid()
          + "}";
    }
  }
}
