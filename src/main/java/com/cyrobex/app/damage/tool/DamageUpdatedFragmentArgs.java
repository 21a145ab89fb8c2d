/*
 * Turns the argument Bundle of a destination into a typed object carrying a required sector id and
 * a required non-null DamageCloseup. fromBundle checks each key in turn, sector_id first, and
 * throws on the first problem, so an instance is never half built. Getters read a private map that
 * only fromBundle fills; the keys are the strings that the Directions classes here put in
 * getArguments.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamageUpdatedFragmentArgs implements NavArgs {
  /**
   * Holds sector_id as a boxed Long and closeup as the DamageCloseup that was read; no code writes
   * it after fromBundle returns.
   */
  private final HashMap arguments = new HashMap();

  private DamageUpdatedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamageUpdatedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DamageUpdatedFragmentArgs __result = new DamageUpdatedFragmentArgs();
    // Without the app's class loader the Bundle could not rebuild a Parcelable or Serializable
    // DamageCloseup from its stored form.
    bundle.setClassLoader(DamageUpdatedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sector_id")) {
      long sector_id;
      sector_id = bundle.getLong("sector_id");
      __result.arguments.put("sector_id", sector_id);
    } else {
      // No default exists for this argument, so a Bundle lacking it is an error rather than a zero
      // id.
      throw new IllegalArgumentException("Required argument \"sector_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("closeup")) {
      if (!Parcelable.class.isAssignableFrom(DamageCloseup.class) &&
          !Serializable.class.isAssignableFrom(DamageCloseup.class)) {
        throw new UnsupportedOperationException(DamageCloseup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DamageCloseup closeup;
      closeup = (DamageCloseup)bundle.get("closeup");
      // Rejects an explicit null under the closeup key, as the else branch below rejects its
      // absence.
      if (closeup == null) {
        throw new IllegalArgumentException("Argument \"closeup\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("closeup", closeup);
    } else {
      throw new IllegalArgumentException("Required argument \"closeup\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DamageCloseup getCloseup() {
    return (DamageCloseup) arguments.get("closeup");
  }

  public long getSectorId() {
    return (long) arguments.get("sector_id");
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DamageUpdatedFragmentArgs that = (DamageUpdatedFragmentArgs) object;
    if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
      return false;
    }
    if (getSectorId() != that.getSectorId()) {
      return false;
    }
    if (arguments.containsKey("closeup") != that.arguments.containsKey("closeup")) {
      return false;
    }
    // closeup compares by equals, so distinct but equal objects match; both null would also match,
    // though fromBundle never stores null.
    if (getCloseup() != null ? !getCloseup().equals(that.getCloseup()) : that.getCloseup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Long-style hash of the id: for sector id 2^32 + 1, v ^ (v >>> 32) = (2^32 + 1) ^ 1 = 2^32,
    // whose int cast is 0.
    result = 31 * result + (int)(getSectorId() ^ (getSectorId() >>> 32));
    result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DamageUpdatedFragmentArgs{"
        + "sectorId=" + getSectorId()
        + ", closeup=" + getCloseup()
        + "}";
  }
}
