/*
 * Reads two required string arguments, refund and last_4_digits, from a navigation Bundle into a
 * holder that a destination can read, compare and print. fromBundle checks refund first and then
 * last_4_digits. It throws IllegalArgumentException for the first one that is missing or null, so
 * a returned instance always holds two non-null strings. The constructor is private, so fromBundle
 * is the only way to build an instance.
 */
package com.cyrobex.app.renter.views.myrentals.complete;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RefundCompleteDialogFragmentArgs implements NavArgs {
  /**
   * Holds exactly the two keys "refund" and "last_4_digits", put once by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private RefundCompleteDialogFragmentArgs() {
  }

  public static RefundCompleteDialogFragmentArgs fromBundle(Bundle bundle) {
    RefundCompleteDialogFragmentArgs __result = new RefundCompleteDialogFragmentArgs();
    bundle.setClassLoader(RefundCompleteDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("refund")) {
      String refund;
      refund = bundle.getString("refund");
      if (refund == null) {
        throw new IllegalArgumentException("Argument \"refund\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("refund", refund);
    } else {
      throw new IllegalArgumentException("Required argument \"refund\" is missing and does not have an android:defaultValue");
    }
    // Reached only after refund passed, so a bundle missing both keys reports refund, not
    // last_4_digits.
    if (bundle.containsKey("last_4_digits")) {
      String last4Digits;
      last4Digits = bundle.getString("last_4_digits");
      if (last4Digits == null) {
        throw new IllegalArgumentException("Argument \"last_4_digits\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("last_4_digits", last4Digits);
    } else {
      throw new IllegalArgumentException("Required argument \"last_4_digits\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    RefundCompleteDialogFragmentArgs that = (RefundCompleteDialogFragmentArgs) object;
    // Compares presence and then value for each key in turn. Any difference in refund or
    // last_4_digits makes the two holders unequal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds both strings in order, so swapping the values changes the hash. With refund "a" (97)
    // and digits "b" (98), the result is 31*(31+97)+98 = 4066.
    result = 31 * result + (getRefund() != null ? getRefund().hashCode() : 0);
    result = 31 * result + (getLast4Digits() != null ? getLast4Digits().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The output starts with the prefix written here rather than the simple class name, which
    // matters when searching logs.
    return "MyRentalsRefundCompleteDialogFragmentArgs{"
        + "refund=" + getRefund()
        + ", last4Digits=" + getLast4Digits()
        + "}";
  }
}
