/*
 * Provides the transactions screen's navigation requests: toRentalDetails carries a rentalId, and
 * toManagePayment carries only an action id. The rental-details request stores its id at
 * construction in a private map and writes it under "rentalId" in getArguments. equals and
 * hashCode combine that id with the action id, so two requests for the same rental compare equal
 * and hash alike.
 */
package com.cyrobex.app.account.views.transactions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class AccountTransactionsFragmentDirections {
  public static ActionAccountTransactionsToRentalDetails toRentalDetails(
        @NonNull String rentalId) {
    return new ActionAccountTransactionsToRentalDetails(rentalId);
  }

  /**
   * Sends no arguments; ActionOnlyNavDirections supplies an empty Bundle.
   */
  public static NavDirections toManagePayment() {
    return new ActionOnlyNavDirections(R.id.action_to_manage_payment);
  }

  public static class ActionAccountTransactionsToRentalDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountTransactionsToRentalDetails(@NonNull String rentalId) {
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
      // Equality also compares this action id along with the rental id.
      return R.id.action_accountTransactionsFragment_to_rentalDetails;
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

      final ActionAccountTransactionsToRentalDetails that = (ActionAccountTransactionsToRentalDetails) object;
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
      // A null id contributes 0 here, in line with the null-safe equals.
      result = 31 * result + (getRentalId() != null ? getRentalId().hashCode() : 0);
      result = 31 * result + getActionId();

      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountTransactionsFragmentToRentalDetails(actionId=" + getActionId() + "){"
            + "rentalId=" + getRentalId()
            + "}";
    }
  }
}
