/*
 * Reads the add-payout-bank-account screen's arguments out of a Bundle and keeps them in a private
 * map. fromBundle is the only way to build an instance, since the constructor is private. The
 * single argument, payoutMethodId, is required: fromBundle throws when the key is absent, but
 * accepts a null value when the key is present.
 */
package com.cyrobex.app.account.views.settings.paymentmethods;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountAddPayoutBankAccountFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AccountAddPayoutBankAccountFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccountAddPayoutBankAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountAddPayoutBankAccountFragmentArgs __result = new AccountAddPayoutBankAccountFragmentArgs();
    // Sets the class loader before any reads, so values the Bundle unparcels resolve against this
    // app's classes.
    bundle.setClassLoader(AccountAddPayoutBankAccountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("payoutMethodId")) {
      String payoutMethodId;
      payoutMethodId = bundle.getString("payoutMethodId");
      __result.arguments.put("payoutMethodId", payoutMethodId);
    } else {
      // A Bundle without this key fails here, during construction, rather than later when
      // getPayoutMethodId is called.
      throw new IllegalArgumentException("Required argument \"payoutMethodId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPayoutMethodId() {
    return (String) arguments.get("payoutMethodId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // A null id contributes 0, e.g. a null id yields 31*1+0=31.
    result = 31 * result + (getPayoutMethodId() != null ? getPayoutMethodId().hashCode() : 0);
    return result;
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

    final AccountAddPayoutBankAccountFragmentArgs that = (AccountAddPayoutBankAccountFragmentArgs) object;
    if (arguments.containsKey("payoutMethodId") != that.arguments.containsKey("payoutMethodId")) {
      return false;
    }
    if (getPayoutMethodId() != null ? !getPayoutMethodId().equals(that.getPayoutMethodId()) : that.getPayoutMethodId() != null) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    return "AccountAddPayoutBankAccountFragmentArgs{"
          + "payoutMethodId=" + getPayoutMethodId()
          + "}";
  }
}
