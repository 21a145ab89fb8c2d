/*
 * Reads the payment-methods screen's single argument, an AccountUiMode, from a Bundle through
 * fromBundle, the only way to build an instance. A missing key falls back to FOLLOW_ACCOUNT, and a
 * key mapped to null throws, so an instance built by fromBundle never returns null from
 * getAccountUiMode. Equality and hashing depend only on that stored mode.
 */
package com.cyrobex.app.account.views.settings.paymentmethods;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cyrobex.app.account.views.AccountUiMode;

import java.io.Serializable;
import java.util.HashMap;

public class AccountPaymentMethodsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AccountPaymentMethodsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccountPaymentMethodsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountPaymentMethodsFragmentArgs __result = new AccountPaymentMethodsFragmentArgs();
    bundle.setClassLoader(AccountPaymentMethodsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("account_ui_mode")) {
      // Checks at runtime that AccountUiMode can travel in a Bundle as Parcelable or Serializable.
      // Java enums are Serializable, so an enum type passes.
      if (!Parcelable.class.isAssignableFrom(AccountUiMode.class)
            && !Serializable.class.isAssignableFrom(AccountUiMode.class)) {
        throw new UnsupportedOperationException(AccountUiMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns an untyped value, so a key holding some other type fails with
      // ClassCastException at this cast.
      AccountUiMode accountUiMode = (AccountUiMode) bundle.get("account_ui_mode");
      if (accountUiMode == null) {
        throw new IllegalArgumentException("Argument \"account_ui_mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("account_ui_mode", accountUiMode);
    } else {
      // The absent-key default, e.g. an empty Bundle yields accountUiMode=FOLLOW_ACCOUNT.
      __result.arguments.put("account_ui_mode", AccountUiMode.FOLLOW_ACCOUNT);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AccountUiMode getAccountUiMode() {
    return (AccountUiMode) arguments.get("account_ui_mode");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAccountUiMode() != null ? getAccountUiMode().hashCode() : 0);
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

    final AccountPaymentMethodsFragmentArgs that = (AccountPaymentMethodsFragmentArgs) object;
    if (arguments.containsKey("account_ui_mode") != that.arguments.containsKey("account_ui_mode")) {
      return false;
    }
    if (getAccountUiMode() != null ? !getAccountUiMode().equals(that.getAccountUiMode()) : that.getAccountUiMode() != null) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    return "AccountPaymentMethodsFragmentArgs{"
          + "accountUiMode=" + getAccountUiMode()
          + "}";
  }
}
