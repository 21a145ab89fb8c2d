/*
 * Builds the navigation requests that leave the rental-credits screen. Each factory method returns
 * a NavDirections object: getActionId names the navigation action, and getArguments packs the
 * stored values into a Bundle for the destination. Arguments live in a per-instance HashMap under
 * the same keys the Bundle uses, so the destination must read those exact keys. equals and
 * hashCode combine the stored arguments with the action id, so two requests with the same values
 * and action compare equal.
 */
package com.cyrobex.app.account.views.rentalcredits;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class AccountRentalCreditsFragmentDirections {
  /**
   * Returns a fresh request with asOwner unset. getArguments writes true in that case, so call
   * setAsOwner(false) to send false.
   */
  public static ActionToReferrals toReferrals() {
    return new ActionToReferrals();
  }

  /**
   * rentalId is stored by the constructor, so getArguments always includes it.
   */
  public static ActionAccountRentalCreditsToRentalDetails toRentalDetails(
        @NonNull String rentalId) {
    return new ActionAccountRentalCreditsToRentalDetails(rentalId);
  }

  public static class ActionToReferrals implements NavDirections {
    /**
     * Holds only keys that were set explicitly; a missing "asOwner" key is what makes getArguments
     * fall back to its default.
     */
    private final HashMap arguments = new HashMap();

    private ActionToReferrals() {
    }

    @NonNull
    public ActionToReferrals setAsOwner(boolean asOwner) {
      this.arguments.put("asOwner", asOwner);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("asOwner")) {
        boolean asOwner = (boolean) arguments.get("asOwner");
        __outArguments.putBoolean("asOwner", asOwner);
      } else {
        // Not set explicitly: fall back to the default value
        __outArguments.putBoolean("asOwner", true);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_referrals;
    }

    @SuppressWarnings("unchecked")
    public boolean getAsOwner() {
      return (boolean) arguments.get("asOwner");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(final Object object) {
      if (this == object) {
        return true;
      }
      // Compares getClass rather than using instanceof, so only instances of exactly this class
      // can be equal.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      final ActionToReferrals that = (ActionToReferrals) object;
      // Key presence is compared first, so an instance that set asOwner to true differs from one
      // that left it unset, even though both produce the same Bundle.
      if (arguments.containsKey("asOwner") != that.arguments.containsKey("asOwner")) {
        return false;
      }
      if (getAsOwner() != that.getAsOwner()) {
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
      // Mixes the boolean in with the usual 31 multiplier, e.g. asOwner=true gives 31*1+1=32, then
      // 31*32+actionId=992+actionId.
      result = 31 * result + (getAsOwner() ? 1 : 0);
      result = 31 * result + getActionId();

      return result;
    }

    @Override
    public String toString() {
      return "ActionToReferrals(actionId=" + getActionId() + "){"
            + "asOwner=" + getAsOwner()
            + "}";
    }
  }

  public static class ActionAccountRentalCreditsToRentalDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountRentalCreditsToRentalDetails(@NonNull String rentalId) {
      this.arguments.put("rentalId", rentalId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The constructor always puts this key, so the Bundle always carries rentalId.
      if (arguments.containsKey("rentalId")) {
        String rentalId = (String) arguments.get("rentalId");
        __outArguments.putString("rentalId", rentalId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountRentalCreditsFragment_to_rentalDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRentalId() {
      return (String) arguments.get("rentalId");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(final Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      final ActionAccountRentalCreditsToRentalDetails that = (ActionAccountRentalCreditsToRentalDetails) object;
      if (arguments.containsKey("rentalId") != that.arguments.containsKey("rentalId")) {
        return false;
      }
      // Null-safe comparison: ids match when both are null or when String.equals holds.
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
      // A null id hashes as 0, matching the null-safe equality above.
      result = 31 * result + (getRentalId() != null ? getRentalId().hashCode() : 0);
      result = 31 * result + getActionId();

      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountRentalCreditsFragmentToRentalDetails(actionId=" + getActionId() + "){"
            + "rentalId=" + getRentalId()
            + "}";
    }
  }
}
