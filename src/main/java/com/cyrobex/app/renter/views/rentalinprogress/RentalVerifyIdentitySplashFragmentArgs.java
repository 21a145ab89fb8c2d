/*
 * Rebuilds the typed arguments of the identity verification splash screen from a navigation
 * Bundle. fromBundle copies two optional values into a private map: selfieVerificationState, which
 * may be null, and newPhoneDetected, which defaults to false. Both keys are written even when they
 * are absent from the bundle, so the getters, equals and hashCode see the same shape for every
 * instance built here.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RentalVerifyIdentitySplashFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RentalVerifyIdentitySplashFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RentalVerifyIdentitySplashFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RentalVerifyIdentitySplashFragmentArgs __result = new RentalVerifyIdentitySplashFragmentArgs();
    // Setting this class's loader first lets the SelfieVerificationState value be unpacked from
    // the bundle with the app's classes.
    bundle.setClassLoader(RentalVerifyIdentitySplashFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selfieVerificationState")) {
      if (Parcelable.class.isAssignableFrom(SelfieViewModel.SelfieVerificationState.class) || Serializable.class.isAssignableFrom(SelfieViewModel.SelfieVerificationState.class)) {
        // No null check follows, so a present key holding null gives the same result as a missing
        // key.
        SelfieViewModel.SelfieVerificationState selfieVerificationState = (SelfieViewModel.SelfieVerificationState) bundle.get("selfieVerificationState");
        __result.arguments.put("selfieVerificationState", selfieVerificationState);
      } else {
        throw new UnsupportedOperationException(SelfieViewModel.SelfieVerificationState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent state is stored as an explicit null entry rather than left out, so containsKey
      // stays true for it.
      __result.arguments.put("selfieVerificationState", null);
    }
    if (bundle.containsKey("newPhoneDetected")) {
      boolean newPhoneDetected = bundle.getBoolean("newPhoneDetected");
      __result.arguments.put("newPhoneDetected", newPhoneDetected);
    } else {
      __result.arguments.put("newPhoneDetected", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SelfieViewModel.SelfieVerificationState getSelfieVerificationState() {
    return (SelfieViewModel.SelfieVerificationState) arguments.get("selfieVerificationState");
  }

  @SuppressWarnings("unchecked")
  public boolean getNewPhoneDetected() {
    // Unboxes without a fallback and relies on fromBundle always storing a Boolean here; a missing
    // entry would throw a NullPointerException.
    return (boolean) arguments.get("newPhoneDetected");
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
    RentalVerifyIdentitySplashFragmentArgs that = (RentalVerifyIdentitySplashFragmentArgs) object;
    if (arguments.containsKey("selfieVerificationState") != that.arguments.containsKey("selfieVerificationState")) {
      return false;
    }
    // The comparison is null-aware: two null states are equal, and a null state never equals a
    // non-null one.
    if (getSelfieVerificationState() != null ? !getSelfieVerificationState().equals(that.getSelfieVerificationState()) : that.getSelfieVerificationState() != null) {
      return false;
    }
    if (arguments.containsKey("newPhoneDetected") != that.arguments.containsKey("newPhoneDetected")) {
      return false;
    }
    if (getNewPhoneDetected() != that.getNewPhoneDetected()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: a null state with newPhoneDetected true gives 31 * 1 + 0 = 31, then 31 * 31 + 1 =
    // 962.
    result = 31 * result + (getSelfieVerificationState() != null ? getSelfieVerificationState().hashCode() : 0);
    result = 31 * result + (getNewPhoneDetected() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "RentalVerifyIdentitySplashFragmentArgs{"
        + "selfieVerificationState=" + getSelfieVerificationState()
        + ", newPhoneDetected=" + getNewPhoneDetected()
        + "}";
  }
}
