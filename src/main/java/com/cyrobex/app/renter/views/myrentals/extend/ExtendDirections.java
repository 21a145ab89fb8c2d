/*
 * Builds the three navigation actions available from this screen: two that carry string arguments
 * and one bare action. The argument-carrying actions are built only through the static factories,
 * since their constructors are private. Those constructors reject null, so a bad value fails at
 * the call site rather than when the destination reads it. Each action keeps its values in a
 * private map and copies them into a new Bundle on every getArguments call. equals and hashCode
 * cover both the values and the action id.
 */
package com.cyrobex.app.renter.views.myrentals.extend;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class ExtendDirections {
  /**
   * Throws IllegalArgumentException when payment is null.
   */
  public static ActionToPaymentComplete actionToPaymentComplete(String payment) {
    return new ActionToPaymentComplete(payment);
  }

  /**
   * Order matters: the first string becomes "refund" and the second "last_4_digits". Both must be
   * non-null.
   */
  public static ActionToRefundComplete actionToRefundComplete(String refund,
      String last4Digits) {
    return new ActionToRefundComplete(refund, last4Digits);
  }

  public static NavDirections actionToPaymentMethods() {
    return new ActionOnlyNavDirections(R.id.toPaymentMethods);
  }

  public static class ActionToPaymentComplete implements NavDirections {
    /**
     * Holds only the key "payment", put once by the constructor.
     */
    private final HashMap arguments = new HashMap();

    private ActionToPaymentComplete(String payment) {
      if (payment == null) {
        throw new IllegalArgumentException("Argument \"payment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payment", payment);
    }

    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so editing a returned bundle never changes the
      // action or later bundles.
      Bundle __result = new Bundle();
      if (arguments.containsKey("payment")) {
        String payment = (String) arguments.get("payment");
        __result.putString("payment", payment);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_payment_complete;
    }

    public String getPayment() {
      return (String) arguments.get("payment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToPaymentComplete that = (ActionToPaymentComplete) object;
      if (arguments.containsKey("payment") != that.arguments.containsKey("payment")) {
        return false;
      }
      if (getPayment() != null ? !getPayment().equals(that.getPayment()) : that.getPayment() != null) {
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
      result = 31 * result + (getPayment() != null ? getPayment().hashCode() : 0);
      // Mixes the payment hash with the fixed action id, so equal actions hash alike.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToPaymentComplete(actionId=" + getActionId() + "){"
          + "payment=" + getPayment()
          + "}";
    }
  }

  public static class ActionToRefundComplete implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * refund is checked and stored before last4Digits is checked, so a call with both null reports
     * refund.
     */
    private ActionToRefundComplete(String refund, String last4Digits) {
      if (refund == null) {
        throw new IllegalArgumentException("Argument \"refund\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("refund", refund);
      if (last4Digits == null) {
        throw new IllegalArgumentException("Argument \"last_4_digits\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("last_4_digits", last4Digits);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // These keys match the ones RefundCompleteDialogFragmentArgs.fromBundle requires, so a
      // bundle built here passes its presence and null checks.
      if (arguments.containsKey("refund")) {
        String refund = (String) arguments.get("refund");
        __result.putString("refund", refund);
      }
      if (arguments.containsKey("last_4_digits")) {
        String last4Digits = (String) arguments.get("last_4_digits");
        __result.putString("last_4_digits", last4Digits);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_refund_complete;
    }

    public String getRefund() {
      return (String) arguments.get("refund");
    }

    public String getLast4Digits() {
      return (String) arguments.get("last_4_digits");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToRefundComplete that = (ActionToRefundComplete) object;
      if (arguments.containsKey("refund") != that.arguments.containsKey("refund")) {
        return false;
      }
      if (getRefund() != null ? !getRefund().equals(that.getRefund()) : that.getRefund() != null) {
        return false;
      }
      if (arguments.containsKey("last_4_digits") != that.arguments.containsKey("last_4_digits")) {
        return false;
      }
      if (getLast4Digits() != null ? !getLast4Digits().equals(that.getLast4Digits()) : that.getLast4Digits() != null) {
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
      result = 31 * result + (getRefund() != null ? getRefund().hashCode() : 0);
      result = 31 * result + (getLast4Digits() != null ? getLast4Digits().hashCode() : 0);
      // For example, refund "a" and digits "b" give 31*(31*(31+97)+98)+actionId = 126046+actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToRefundComplete(actionId=" + getActionId() + "){"
          + "refund=" + getRefund()
          + ", last4Digits=" + getLast4Digits()
          + "}";
    }
  }
}
