/*
 * Reads a long "sector_id" and a non-null DamageCloseup "closeup" from a Bundle into a private map
 * and exposes both with value-based equality. fromBundle checks presence, storage type and
 * non-nullness before storing anything. An instance therefore exists only when both arguments are
 * valid, and the getters cast without checking.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamageUpdateFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DamageUpdateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamageUpdateFragmentArgs fromBundle(Bundle bundle) {
    DamageUpdateFragmentArgs __result = new DamageUpdateFragmentArgs();
    // The class loader is set before reading, so the Parcelable or Serializable closeup can be
    // rebuilt from the app's classes.
    bundle.setClassLoader(DamageUpdateFragmentArgs.class.getClassLoader());
    // A missing sector id fails rather than defaulting to the 0 that getLong would return.
    if (bundle.containsKey("sector_id")) {
      long sectorId;
      sectorId = bundle.getLong("sector_id");
      __result.arguments.put("sector_id", sectorId);
    } else {
      throw new IllegalArgumentException("Required argument \"sector_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("closeup")) {
      // The runtime check on DamageCloseup throws UnsupportedOperationException if the type
      // implements neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(DamageCloseup.class) || Serializable.class.isAssignableFrom(DamageCloseup.class)) {
        DamageCloseup closeup = (DamageCloseup) bundle.get("closeup");
        // A present key holding null fails here, so getCloseup returns a non-null value for every
        // instance built by fromBundle.
        if (closeup == null) {
          throw new IllegalArgumentException("Argument \"closeup\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("closeup", closeup);
      } else {
        throw new UnsupportedOperationException(DamageCloseup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing closeup key fails, because no default value exists.
      throw new IllegalArgumentException("Required argument \"closeup\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getSectorId() {
    return (long) arguments.get("sector_id");
  }

  public DamageCloseup getCloseup() {
    return (DamageCloseup) arguments.get("closeup");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DamageUpdateFragmentArgs that = (DamageUpdateFragmentArgs) object;
    if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
      return false;
    }
    if (getSectorId() != that.getSectorId()) {
      return false;
    }
    // Key presence is checked before the value, in the same order as for sector_id.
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
    result = 31 * result + (int) (getSectorId() ^ (getSectorId() >>> 32));
    // The closeup contributes its own hashCode, or 0 when null, after the sector id term.
    result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DamageUpdateFragmentArgs{"
        + "sectorId=" + getSectorId()
        + ", closeup=" + getCloseup()
        + "}";
  }
}
