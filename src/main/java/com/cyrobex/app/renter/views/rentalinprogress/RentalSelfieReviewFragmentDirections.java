/*
 * Supplies the navigation requests out of the selfie review screen.
 * actionRentalSelfieReviewFragmentToRentalWelcomeFragment sends only an action id.
 * actionRentalSelfieReviewFragmentToContactSupport returns an object that reports its action id
 * and packs an isFromRentalStart flag into the Bundle handed to the contact support destination.
 * That object's argument map starts empty, so the flag reads as its default of true in both the
 * bundle and the getter.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

@SuppressWarnings("all")
public class RentalSelfieReviewFragmentDirections {
  @NonNull
  public static NavDirections actionRentalSelfieReviewFragmentToRentalWelcomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_rentalSelfieReviewFragment_to_rentalWelcomeFragment);
  }

  @NonNull
  public static ActionRentalSelfieReviewFragmentToContactSupport actionRentalSelfieReviewFragmentToContactSupport() {
    return new ActionRentalSelfieReviewFragmentToContactSupport();
  }

  /**
   * The constructor stores nothing, so every read of isFromRentalStart goes through a containsKey
   * fallback rather than unboxing a stored value.
   */
  public static class ActionRentalSelfieReviewFragmentToContactSupport implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionRentalSelfieReviewFragmentToContactSupport.
     */
    @SuppressWarnings("unchecked")
    private ActionRentalSelfieReviewFragmentToContactSupport() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isFromRentalStart")) {
        boolean isFromRentalStart = (boolean) arguments.get("isFromRentalStart");
        __outBundle.putBoolean("isFromRentalStart", isFromRentalStart);
      } else {
        // The bundle always carries the flag, so the destination receives it even when no value
        // was stored.
        __outBundle.putBoolean("isFromRentalStart", true);
      }
      return __outBundle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_rentalSelfieReviewFragment_to_contactSupport;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromRentalStart() {
      return arguments.containsKey("isFromRentalStart") ? (boolean) arguments.get("isFromRentalStart") : true;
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
      ActionRentalSelfieReviewFragmentToContactSupport that = (ActionRentalSelfieReviewFragmentToContactSupport) object;
      // Presence of the key is compared before the value, so an explicit true and a defaulted true
      // would not be equal.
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
      // Example: the default true gives 32, then 992 plus the action id.
      result = 31 * result + (getIsFromRentalStart() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionRentalSelfieReviewFragmentToContactSupport(actionId=" + getActionId() + "){"
          + "isFromRentalStart=" + getIsFromRentalStart()
          + "}";
    }
  }
}
