/*
 * Supplies the sign-up action from password creation to the about-you screen, carrying only its
 * action id and no arguments.
 */
package com.cyrobex.app.authentication.inner;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class SignUpCreatePasswordFragmentDirections {
  public static NavDirections actionSignUpCreatePasswordFragmentToSignUpAboutYouFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpCreatePasswordFragment_to_signUpAboutYouFragment);
  }
}
