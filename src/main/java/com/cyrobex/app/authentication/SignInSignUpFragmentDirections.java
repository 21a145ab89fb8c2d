/*
 * Provides the one argument-free navigation request from the sign-in/sign-up screen to the sign-in
 * number screen, identified only by its action id.
 */
package com.cyrobex.app.authentication;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class SignInSignUpFragmentDirections {
  @NonNull
  public static NavDirections toSignInNumberFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInSignUpFragment_to_signInNumberFragment);
  }
}
