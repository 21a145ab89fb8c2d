/*
 * Unpacks the phone number, token and existing-user flag that the SMS sign-in screen receives;
 * these are the same three keys the number screen's action writes. fromBundle copies each key into
 * a private map, or a default when the key is absent: "NOTHING" for the strings and false for the
 * flag. The getters, equals, hashCode and toString then read only that map. Because there are no
 * setters, an instance does not change after it is created.
 */
package com.cyrobex.app.authentication.inner;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SignInSmsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SignInSmsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SignInSmsFragmentArgs fromBundle(Bundle bundle) {
    SignInSmsFragmentArgs __result = new SignInSmsFragmentArgs();
    // The class loader is set first so that parcelled values in the bundle resolve against this
    // app's classes.
    bundle.setClassLoader(SignInSmsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userPhone")) {
      String userPhone;
      userPhone = bundle.getString("userPhone");
      __result.arguments.put("userPhone", userPhone);
    } else {
      // Same marker the number screen's action writes for an unset phone, so the screen sees one
      // value whether the key was missing or defaulted upstream.
      __result.arguments.put("userPhone", "NOTHING");
    }
    if (bundle.containsKey("userToken")) {
      String userToken;
      userToken = bundle.getString("userToken");
      __result.arguments.put("userToken", userToken);
    } else {
      __result.arguments.put("userToken", "NOTHING");
    }
    if (bundle.containsKey("userIsExisting")) {
      boolean userIsExisting;
      // Read as a primitive, so both branches store a non-null Boolean and getUserIsExisting can
      // always unbox it.
      userIsExisting = bundle.getBoolean("userIsExisting");
      __result.arguments.put("userIsExisting", userIsExisting);
    } else {
      __result.arguments.put("userIsExisting", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUserPhone() {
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SignInSmsFragmentArgs that = (SignInSmsFragmentArgs) object;
    // fromBundle stores all three keys on every instance, so these presence checks always match
    // and equality comes down to the three values.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with phone null, token null and flag true, the result is ((31*1+0)*31+0)*31+1 =
    // 29792.
    result = 31 * result + (getUserPhone() != null ? getUserPhone().hashCode() : 0);
    result = 31 * result + (getUserToken() != null ? getUserToken().hashCode() : 0);
    result = 31 * result + (getUserIsExisting() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignInSmsFragmentArgs{"
        + "userPhone=" + getUserPhone()
        + ", userToken=" + getUserToken()
        + ", userIsExisting=" + getUserIsExisting()
        + "}";
  }
}
