/*
 * Reads the phone number handed to the password sign-in screen out of a navigation Bundle.
 * fromBundle is the only way to get an instance; it copies userPhone, or "NOTHING" when the key is
 * absent, into a private map that the getter, equals, hashCode and toString read.
 */
package com.cyrobex.app.authentication.inner;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SignInPasswordFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SignInPasswordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SignInPasswordFragmentArgs fromBundle(Bundle bundle) {
    SignInPasswordFragmentArgs __result = new SignInPasswordFragmentArgs();
    // The class loader is set before any read so that values the bundle unparcels resolve against
    // this app's classes.
    bundle.setClassLoader(SignInPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userPhone")) {
      String userPhone;
      // A key that is present but holds null stays null; only an absent key falls back to
      // "NOTHING".
      userPhone = bundle.getString("userPhone");
      __result.arguments.put("userPhone", userPhone);
    } else {
      __result.arguments.put("userPhone", "NOTHING");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUserPhone() {
    return (String) arguments.get("userPhone");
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
    SignInPasswordFragmentArgs that = (SignInPasswordFragmentArgs) object;
    // fromBundle always stores the key, so for its instances this check passes and the result
    // rests on the phone values.
    if (arguments.containsKey("userPhone") != that.arguments.containsKey("userPhone")) {
      return false;
    }
    if (getUserPhone() != null ? !getUserPhone().equals(that.getUserPhone()) : that.getUserPhone() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserPhone() != null ? getUserPhone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignInPasswordFragmentArgs{"
        + "userPhone=" + getUserPhone()
        + "}";
  }
}
