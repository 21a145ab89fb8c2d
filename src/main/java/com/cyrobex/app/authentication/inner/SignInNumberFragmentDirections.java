/*
 * Builds the navigation action from the phone-number sign-in screen to the SMS screen, carrying a
 * phone number, a token and an existing-user flag. A caller gets an instance from the static
 * factory and chains setters that fill a private map. androidx Navigation then reads getActionId
 * and getArguments. getArguments fills in a default for each unset key, so the destination always
 * receives all three values. equals and hashCode compare argument values plus the action id.
 */
package com.cyrobex.app.authentication.inner;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class SignInNumberFragmentDirections {
  /**
   * The only way to get an instance, because the constructor is private; the returned action
   * starts with no arguments set.
   */
  public static ActionSignInNumberFragmentToSignInSmsFragment actionSignInNumberFragmentToSignInSmsFragment() {
    return new ActionSignInNumberFragmentToSignInSmsFragment();
  }

  public static class ActionSignInNumberFragmentToSignInSmsFragment implements NavDirections {
    /**
     * Keyed by argument name and holding only keys a setter was called for, so containsKey tells
     * an explicitly set value from an unset one.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignInNumberFragmentToSignInSmsFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSignInNumberFragmentToSignInSmsFragment setUserPhone(String userPhone) {
      // A null phone is stored as a real entry and counts as set, so getArguments then writes null
      // rather than the default.
      this.arguments.put("userPhone", userPhone);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSignInNumberFragmentToSignInSmsFragment setUserToken(String userToken) {
      this.arguments.put("userToken", userToken);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSignInNumberFragmentToSignInSmsFragment setUserIsExisting(boolean userIsExisting) {
      // The primitive is boxed to Boolean before it goes into the raw map.
      this.arguments.put("userIsExisting", userIsExisting);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call. For example, an action with only setUserPhone("123")
      // yields userPhone=123, userToken="NOTHING" and userIsExisting=false.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userPhone")) {
        String userPhone = (String) arguments.get("userPhone");
        __outBundle.putString("userPhone", userPhone);
      } else {
        __outBundle.putString("userPhone", "NOTHING");
      }
      if (arguments.containsKey("userToken")) {
        String userToken = (String) arguments.get("userToken");
        __outBundle.putString("userToken", userToken);
      } else {
        __outBundle.putString("userToken", "NOTHING");
      }
      if (arguments.containsKey("userIsExisting")) {
        boolean userIsExisting = (Boolean) arguments.get("userIsExisting");
        __outBundle.putBoolean("userIsExisting", userIsExisting);
      } else {
        __outBundle.putBoolean("userIsExisting", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id that names this transition in the navigation graph; it is the same for every
      // instance.
      return R.id.action_signInNumberFragment_to_signInSmsFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUserPhone() {
      // The getters read the map directly and apply no defaults, so an unset phone or token comes
      // back as null here even though getArguments would send "NOTHING".
      return (String) arguments.get("userPhone");
    }

    @SuppressWarnings("unchecked")
    public String getUserToken() {
      return (String) arguments.get("userToken");
    }

    @SuppressWarnings("unchecked")
    public boolean getUserIsExisting() {
      return (Boolean) arguments.get("userIsExisting");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignInNumberFragmentToSignInSmsFragment that = (ActionSignInNumberFragmentToSignInSmsFragment) object;
      // Each key must be set on both objects or on neither before the values are compared, so a
      // key set to null differs from an unset key even though both getters return null.
      if (arguments.containsKey("userPhone") != that.arguments.containsKey("userPhone")) {
        return false;
      }
      if (getUserPhone() != null ? !getUserPhone().equals(that.getUserPhone()) : that.getUserPhone() != null) {
        return false;
      }
      if (arguments.containsKey("userToken") != that.arguments.containsKey("userToken")) {
        return false;
      }
      if (getUserToken() != null ? !getUserToken().equals(that.getUserToken()) : that.getUserToken() != null) {
        return false;
      }
      if (arguments.containsKey("userIsExisting") != that.arguments.containsKey("userIsExisting")) {
        return false;
      }
      if (getUserIsExisting() != that.getUserIsExisting()) {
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
      // Hashes the same values equals compares, folding them with the usual multiply-by-31 step;
      // whether a key is set is not hashed, which still keeps equal objects hashing alike.
      result = 31 * result + (getUserPhone() != null ? getUserPhone().hashCode() : 0);
      result = 31 * result + (getUserToken() != null ? getUserToken().hashCode() : 0);
      result = 31 * result + (getUserIsExisting() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignInNumberFragmentToSignInSmsFragment(actionId=" + getActionId() + "){"
          + "userPhone=" + getUserPhone()
          + ", userToken=" + getUserToken()
          + ", userIsExisting=" + getUserIsExisting()
          + "}";
    }
  }
}
