/*
 * Builds the navigation request from the payment-methods screen to the add-payout-bank-account
 * screen, carrying a payoutMethodId. getArguments writes the id under "payoutMethodId", the same
 * key that AccountAddPayoutBankAccountFragmentArgs.fromBundle requires, so both sides must keep
 * that key in step. equals and hashCode cover the id and the action id.
 */
package com.cyrobex.app.account.views.settings.paymentmethods;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class PaymentMethodsFragmentDirections {
  public static ActionToAddPayoutBankAccount actionToAddPayoutBankAccount(String payoutMethodId) {
    return new ActionToAddPayoutBankAccount(payoutMethodId);
  }

  public static class ActionToAddPayoutBankAccount implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToAddPayoutBankAccount(String payoutMethodId) {
      this.arguments.put("payoutMethodId", payoutMethodId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Always true, since the constructor stores the key; this guarantees the Bundle has the key
      // that the destination's fromBundle demands.
      if (arguments.containsKey("payoutMethodId")) {
        String payoutMethodId = (String) arguments.get("payoutMethodId");
        __outArguments.putString("payoutMethodId", payoutMethodId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_add_payout_bank_account;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPayoutMethodId() {
      return (String) arguments.get("payoutMethodId");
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

      final ActionToAddPayoutBankAccount that = (ActionToAddPayoutBankAccount) object;
      if (arguments.containsKey("payoutMethodId") != that.arguments.containsKey("payoutMethodId")) {
        return false;
      }
      // Null-safe comparison: ids match when both are null or when String.equals holds.
      if (getPayoutMethodId() != null ? !getPayoutMethodId().equals(that.getPayoutMethodId()) : that.getPayoutMethodId() != null) {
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
      // A null id gives 31*1+0=31, then 31*31+actionId=961+actionId.
      result = 31 * result + (getPayoutMethodId() != null ? getPayoutMethodId().hashCode() : 0);
      result = 31 * result + getActionId();

      return result;
    }

    @Override
    public String toString() {
      return "ActionToAddPayoutBankAccount(actionId=" + getActionId() + "){"
            + "payoutMethodId=" + getPayoutMethodId()
            + "}";
    }
  }
}
