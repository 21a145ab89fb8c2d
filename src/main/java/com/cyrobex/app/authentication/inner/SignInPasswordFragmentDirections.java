/*
 * Supplies the action from password sign-in to password reset, carrying only its action id and no
 * arguments.
 */
package com.cyrobex.app.authentication.inner;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class SignInPasswordFragmentDirections {
  public static NavDirections actionSignInPasswordFragmentToResetPassword() {
    return new ActionOnlyNavDirections(R.id.action_signInPasswordFragment_to_reset_password);
  }
}
