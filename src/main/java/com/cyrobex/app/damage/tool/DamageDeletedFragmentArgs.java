/*
 * Rebuilds a destination's two required arguments, a sector id and a DamageCloseup, from a Bundle
 * and serves them through typed getters. fromBundle is the only way to get an instance, and it
 * throws rather than return a partly filled one, so both getters can rely on their key being
 * present. The keys match those written by getArguments in the Directions classes of this package.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamageDeletedFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DamageDeletedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamageDeletedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DamageDeletedFragmentArgs __result = new DamageDeletedFragmentArgs();
    // Gives the Bundle the app's class loader, which it needs to rebuild a DamageCloseup stored as
    // a Parcelable or Serializable.
    bundle.setClassLoader(DamageDeletedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sector_id")) {
      long sector_id;
      sector_id = bundle.getLong("sector_id");
      __result.arguments.put("sector_id", sector_id);
    } else {
      throw new IllegalArgumentException("Required argument \"sector_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("closeup")) {
      // A runtime check on the declared type: if DamageCloseup were neither Parcelable nor
      // Serializable, this throws before any read.
      if (!Parcelable.class.isAssignableFrom(DamageCloseup.class) &&
          !Serializable.class.isAssignableFrom(DamageCloseup.class)) {
        throw new UnsupportedOperationException(DamageCloseup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DamageCloseup closeup;
      closeup = (DamageCloseup)bundle.get("closeup");
      // A key that is present but mapped to null is rejected, so getCloseup never returns null on
      // an instance from fromBundle.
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
    // The (long) cast unboxes the stored Long; fromBundle always stores one, so this cannot meet
    // null.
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
    DamageDeletedFragmentArgs that = (DamageDeletedFragmentArgs) object;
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
    // Folds the 64-bit id into 32 bits as Long.hashCode does; sector id 5 with closeup hash h
    // gives 31 * (31 + 5) + h = 1116 + h.
    result = 31 * result + (int)(getSectorId() ^ (getSectorId() >>> 32));
    result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DamageDeletedFragmentArgs{"
        + "sectorId=" + getSectorId()
        + ", closeup=" + getCloseup()
        + "}";
  }
}
