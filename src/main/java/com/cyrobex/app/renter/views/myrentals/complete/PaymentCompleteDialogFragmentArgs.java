/*
 * Reads one required string argument, payment, from a navigation Bundle into a holder that a
 * destination can query, compare and print. The constructor is private, so fromBundle is the only
 * way to build an instance. It throws IllegalArgumentException when payment is absent or null, so
 * a returned holder always has a non-null payment.
 */
package com.cyrobex.app.renter.views.myrentals.complete;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentCompleteDialogFragmentArgs implements NavArgs {
  /**
   * Keyed by the bundle key "payment". fromBundle fills it once, and no method changes it
   * afterwards.
   */
  private final HashMap arguments = new HashMap();

  private PaymentCompleteDialogFragmentArgs() {
  }

  public static PaymentCompleteDialogFragmentArgs fromBundle(Bundle bundle) {
    PaymentCompleteDialogFragmentArgs __result = new PaymentCompleteDialogFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(PaymentCompleteDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("payment")) {
      String payment;
      payment = bundle.getString("payment");
      if (payment == null) {
        throw new IllegalArgumentException("Argument \"payment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("payment", payment);
    } else {
      throw new IllegalArgumentException("Required argument \"payment\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    PaymentCompleteDialogFragmentArgs that = (PaymentCompleteDialogFragmentArgs) object;
    if (arguments.containsKey("payment") != that.arguments.containsKey("payment")) {
      return false;
    }
    // Null-tolerant comparison: two nulls match, otherwise String.equals decides. Instances from
    // fromBundle never hold null here.
    if (getPayment() != null ? !getPayment().equals(that.getPayment()) : that.getPayment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1 and multiplied by 31, so equal payments give equal hashes. For example,
    // payment "a" gives 31*1+97 = 128.
    result = 31 * result + (getPayment() != null ? getPayment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyRentalsPaymentCompleteDialogFragmentArgs{"
        + "payment=" + getPayment()
        + "}";
  }
}
