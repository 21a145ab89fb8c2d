/*
 * Reads the sign-in/sign-up screen's three arguments from a Bundle in fromBundle, the only way to
 * build an instance, and exposes them through typed getters. customerType is required and must be
 * non-null. ignoreAccountTypeChanged defaults to true and journeyType to JourneyType.UNKNOWN when
 * their keys are absent. fromBundle checks the boolean, then customerType, then journeyType, so
 * the first failing check decides which exception is thrown. equals compares key presence and
 * value for each argument, and hashCode mixes the same three values.
 */
package com.cyrobex.app.authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.syvito.apollo.type.CustomerType;

import java.io.Serializable;
import java.util.HashMap;

public class SignInSignUpFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private SignInSignUpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SignInSignUpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignInSignUpFragmentArgs __result = new SignInSignUpFragmentArgs();
    bundle.setClassLoader(SignInSignUpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ignoreAccountTypeChanged")) {
      boolean ignoreAccountTypeChanged = bundle.getBoolean("ignoreAccountTypeChanged");
      __result.arguments.put("ignoreAccountTypeChanged", ignoreAccountTypeChanged);
    } else {
      // The absent-key default, e.g. a Bundle holding only customerType yields
      // ignoreAccountTypeChanged=true and journeyType=UNKNOWN.
      __result.arguments.put("ignoreAccountTypeChanged", true);
    }
    if (bundle.containsKey("customerType")) {
      // Checks at runtime that the type can travel in a Bundle. It throws
      // UnsupportedOperationException if the type is neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(CustomerType.class)
            && !Serializable.class.isAssignableFrom(CustomerType.class)) {
        throw new UnsupportedOperationException(CustomerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CustomerType customerType = (CustomerType) bundle.get("customerType");
      // A key that is present but mapped to null is rejected, just like a missing key, so
      // getCustomerType never returns null.
      if (customerType == null) {
        throw new IllegalArgumentException("Argument \"customerType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customerType", customerType);
    } else {
      // There is no fallback, so every caller must put customerType into the Bundle.
      throw new IllegalArgumentException("Required argument \"customerType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("journeyType")) {
      if (!Parcelable.class.isAssignableFrom(JourneyType.class)
            && !Serializable.class.isAssignableFrom(JourneyType.class)) {
        throw new UnsupportedOperationException(JourneyType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      JourneyType journeyType = (JourneyType) bundle.get("journeyType");
      if (journeyType == null) {
        // An explicit null is an error here, rather than falling back to UNKNOWN as a missing key
        // does.
        throw new IllegalArgumentException("Argument \"journeyType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("journeyType", journeyType);
    } else {
      __result.arguments.put("journeyType", JourneyType.UNKNOWN);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CustomerType getCustomerType() {
    return (CustomerType) arguments.get("customerType");
  }

  @SuppressWarnings("unchecked")
  public boolean getIgnoreAccountTypeChanged() {
    return (boolean) arguments.get("ignoreAccountTypeChanged");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public JourneyType getJourneyType() {
    return (JourneyType) arguments.get("journeyType");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // For example, with the flag true, customer hash c and journey hash j: 31*1+1=32, then
    // 31*32+c=992+c, then 31*(992+c)+j=30752+31c+j.
    result = 31 * result + (getIgnoreAccountTypeChanged() ? 1 : 0);
    result = 31 * result + (getCustomerType() != null ? getCustomerType().hashCode() : 0);
    result = 31 * result + (getJourneyType() != null ? getJourneyType().hashCode() : 0);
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

    final SignInSignUpFragmentArgs that = (SignInSignUpFragmentArgs) object;
    // fromBundle stores all three keys, so these presence checks pass for any two instances it
    // built, and the value comparisons decide the result.
    if (arguments.containsKey("ignoreAccountTypeChanged") != that.arguments.containsKey("ignoreAccountTypeChanged")) {
      return false;
    }
    if (getIgnoreAccountTypeChanged() != that.getIgnoreAccountTypeChanged()) {
      return false;
    }
    if (arguments.containsKey("customerType") != that.arguments.containsKey("customerType")) {
      return false;
    }
    if (getCustomerType() != null ? !getCustomerType().equals(that.getCustomerType()) : that.getCustomerType() != null) {
      return false;
    }
    if (arguments.containsKey("journeyType") != that.arguments.containsKey("journeyType")) {
      return false;
    }
    if (getJourneyType() != null ? !getJourneyType().equals(that.getJourneyType()) : that.getJourneyType() != null) {
      return false;
    }
    return true;
  }

  @NonNull
  @Override
  public String toString() {
    return "SignInSignUpFragmentArgs{"
          + "ignoreAccountTypeChanged=" + getIgnoreAccountTypeChanged()
          + ", customerType=" + getCustomerType()
          + ", journeyType=" + getJourneyType()
          + "}";
  }
}
