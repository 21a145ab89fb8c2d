/*
 * Offers two actions out of the SMS sign-in screen: one to password sign-in, carrying the phone
 * number, and one to password creation for sign-up, carrying nothing. The first is a builder whose
 * setter fills a private map. getArguments turns that map into a Bundle and sends "NOTHING" for an
 * unset phone, the same default SignInPasswordFragmentArgs.fromBundle uses when the key is absent.
 */
package com.cyrobex.app.authentication.inner;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class SignInSmsFragmentDirections {
  public static ActionSignInSmsFragmentToSignInPasswordFragment actionSignInSmsFragmentToSignInPasswordFragment(
      ) {
    return new ActionSignInSmsFragmentToSignInPasswordFragment();
  }

  /**
   * There is no builder here: ActionOnlyNavDirections carries just the action id and an empty
   * argument bundle.
   */
  public static NavDirections actionSignInSmsFragmentToSignUpCreatePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInSmsFragment_to_signUpCreatePasswordFragment);
  }

  public static class ActionSignInSmsFragmentToSignInPasswordFragment implements NavDirections {
    /**
     * Holds userPhone only after setUserPhone has been called; its presence decides between the
     * stored value and the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignInSmsFragmentToSignInPasswordFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSignInSmsFragmentToSignInPasswordFragment setUserPhone(String userPhone) {
      this.arguments.put("userPhone", userPhone);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // For example, setUserPhone("555") sends userPhone=555, no setter call sends "NOTHING", and
      // setUserPhone(null) sends null.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userPhone")) {
        String userPhone = (String) arguments.get("userPhone");
        __outBundle.putString("userPhone", userPhone);
      } else {
        __outBundle.putString("userPhone", "NOTHING");
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_signInSmsFragment_to_signInPasswordFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUserPhone() {
      return (String) arguments.get("userPhone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignInSmsFragmentToSignInPasswordFragment that = (ActionSignInSmsFragmentToSignInPasswordFragment) object;
      if (arguments.containsKey("userPhone") != that.arguments.containsKey("userPhone")) {
        return false;
      }
      // A phone set to null and an unset phone both read as null here, but the presence check
      // above already keeps them apart.
      if (getUserPhone() != null ? !getUserPhone().equals(that.getUserPhone()) : that.getUserPhone() != null) {
        return false;
      }
      // The action id is part of equality, though every instance of this class returns the same
      // id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the phone hash with the constant action id by the usual multiply-by-31 step,
      // matching the fields equals compares.
      result = 31 * result + (getUserPhone() != null ? getUserPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignInSmsFragmentToSignInPasswordFragment(actionId=" + getActionId() + "){"
          + "userPhone=" + getUserPhone()
          + "}";
    }
  }
}
