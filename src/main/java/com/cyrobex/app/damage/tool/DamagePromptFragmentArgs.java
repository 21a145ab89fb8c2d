/*
 * Reads the sector id and DamageCloseup a destination requires out of its argument Bundle and
 * exposes them through getters. Instances come only from fromBundle, which throws
 * IllegalArgumentException when either key is missing or closeup is null, so a returned object
 * always holds both values. equals and hashCode compare those values, so two instances read from
 * different Bundles with equal contents are equal.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamagePromptFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DamagePromptFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamagePromptFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DamagePromptFragmentArgs __result = new DamagePromptFragmentArgs();
    // Needed before reading closeup: the Bundle uses this class loader to rebuild app classes
    // stored as Parcelable or Serializable.
    bundle.setClassLoader(DamagePromptFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sector_id")) {
      long sector_id;
      // getLong on a key known to be present; any long, including 0 or a negative, is accepted.
      sector_id = bundle.getLong("sector_id");
      __result.arguments.put("sector_id", sector_id);
    } else {
      throw new IllegalArgumentException("Required argument \"sector_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("closeup")) {
      // Throws UnsupportedOperationException when DamageCloseup implements neither interface; the
      // test is on the class, not on the stored value.
      if (!Parcelable.class.isAssignableFrom(DamageCloseup.class) &&
          !Serializable.class.isAssignableFrom(DamageCloseup.class)) {
        throw new UnsupportedOperationException(DamageCloseup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DamageCloseup closeup;
      // Bundle.get returns whichever form was stored; the cast fails with ClassCastException if
      // the key holds some other type.
      closeup = (DamageCloseup)bundle.get("closeup");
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
    DamagePromptFragmentArgs that = (DamagePromptFragmentArgs) object;
    if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
      return false;
    }
    if (getSectorId() != that.getSectorId()) {
      return false;
    }
    if (arguments.containsKey("closeup") != that.arguments.containsKey("closeup")) {
      return false;
    }
    if (getCloseup() != null ? !getCloseup().equals(that.getCloseup()) : that.getCloseup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Same combination as Long.hashCode for the id; sector id 0 and closeup hash h give 31 * 31 +
    // h = 961 + h.
    result = 31 * result + (int)(getSectorId() ^ (getSectorId() >>> 32));
    result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DamagePromptFragmentArgs{"
        + "sectorId=" + getSectorId()
        + ", closeup=" + getCloseup()
        + "}";
  }
}
