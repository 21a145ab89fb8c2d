/*
 * Reads a required sector id and a required, non-null DamageCloseup out of a navigation Bundle and
 * exposes them through typed getters. fromBundle checks sector_id before closeup and throws
 * IllegalArgumentException or UnsupportedOperationException on the first failure. Any instance it
 * returns therefore has both entries, and equals, hashCode and toString work from that private
 * map.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamageTypeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DamageTypeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamageTypeFragmentArgs fromBundle(Bundle bundle) {
    DamageTypeFragmentArgs __result = new DamageTypeFragmentArgs();
    // Makes the Bundle use this app's class loader when it recreates the stored DamageCloseup.
    bundle.setClassLoader(DamageTypeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sector_id")) {
      long sectorId;
      // Every long value is taken as is, including 0. Only a missing key is treated as an error.
      sectorId = bundle.getLong("sector_id");
      __result.arguments.put("sector_id", sectorId);
    } else {
      throw new IllegalArgumentException("Required argument \"sector_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("closeup")) {
      // Fails with UnsupportedOperationException if DamageCloseup is neither Parcelable nor
      // Serializable, because no Bundle could hold it then.
      if (Parcelable.class.isAssignableFrom(DamageCloseup.class) || Serializable.class.isAssignableFrom(DamageCloseup.class)) {
        DamageCloseup closeup = (DamageCloseup) bundle.get("closeup");
        // A key that maps to null is refused, so getCloseup is non-null on every instance built by
        // fromBundle.
        if (closeup == null) {
          throw new IllegalArgumentException("Argument \"closeup\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("closeup", closeup);
      } else {
        throw new UnsupportedOperationException(DamageCloseup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"closeup\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DamageTypeFragmentArgs that = (DamageTypeFragmentArgs) object;
    if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
      return false;
    }
    if (getSectorId() != that.getSectorId()) {
      return false;
    }
    if (arguments.containsKey("closeup") != that.arguments.containsKey("closeup")) {
      return false;
    }
    // Null-aware equality that relies on DamageCloseup.equals for non-null closeups.
    if (getCloseup() != null ? !getCloseup().equals(that.getCloseup()) : that.getCloseup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, sectorId 2 and a closeup hashCode of 0 give 31*1+2 = 33, then 31*33+0 = 1023.
    result = 31 * result + (int)(getSectorId() ^ (getSectorId() >>> 32));
    result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DamageTypeFragmentArgs{"
        + "sectorId=" + getSectorId()
        + ", closeup=" + getCloseup()
        + "}";
  }

  public DamageCloseup getCloseup() {
    return (DamageCloseup) arguments.get("closeup");
  }

  public long getSectorId() {
    return (long) arguments.get("sector_id");
  }

}
