/*
 * Supplies the settings screen's navigation requests to currency, language, notifications and
 * payment methods. Each request carries only an action id and no arguments, through
 * ActionOnlyNavDirections.
 */
package com.cyrobex.app.account.views.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class SettingsFragmentDirections {
  public static NavDirections toCurrency() {
    return new ActionOnlyNavDirections(R.id.action_to_currency);
  }

  public static NavDirections toLanguage() {
    return new ActionOnlyNavDirections(R.id.action_to_language);
  }

  public static NavDirections toNotifications() {
    return new ActionOnlyNavDirections(R.id.action_to_notifications);
  }

  public static NavDirections toPaymentMethods() {
    return new ActionOnlyNavDirections(R.id.action_to_payment_methods);
  }
}
