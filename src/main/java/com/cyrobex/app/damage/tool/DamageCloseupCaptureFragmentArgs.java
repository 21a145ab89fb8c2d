/*
 * Turns a navigation Bundle holding a sector id and a DamageCloseup into a typed holder with
 * getters. fromBundle validates sector_id first, then requires closeup to be present, of a
 * Bundle-storable type and non-null, and throws on the first failure. Since fromBundle is the only
 * way to create an instance, every instance has both entries for equals, hashCode and toString to
 * read.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamageCloseupCaptureFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DamageCloseupCaptureFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamageCloseupCaptureFragmentArgs fromBundle(Bundle bundle) {
    DamageCloseupCaptureFragmentArgs __result = new DamageCloseupCaptureFragmentArgs();
    // Sets the loader the Bundle uses to recreate the stored DamageCloseup. Without it,
    // unmarshalling a custom class can fail to find the class.
    bundle.setClassLoader(DamageCloseupCaptureFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sector_id")) {
      long sectorId;
      // getLong would return 0 for a missing key, which is why containsKey is checked before this
      // read.
      sectorId = bundle.getLong("sector_id");
      __result.arguments.put("sector_id", sectorId);
    } else {
      throw new IllegalArgumentException("Required argument \"sector_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("closeup")) {
      // Checks the class, not the stored value: if DamageCloseup is neither Parcelable nor
      // Serializable, every call throws here.
      if (Parcelable.class.isAssignableFrom(DamageCloseup.class) || Serializable.class.isAssignableFrom(DamageCloseup.class)) {
        DamageCloseup closeup = (DamageCloseup) bundle.get("closeup");
        // The argument is declared non-null, so a null stored under the key is refused.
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
    DamageCloseupCaptureFragmentArgs that = (DamageCloseupCaptureFragmentArgs) object;
    if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
      return false;
    }
    if (getSectorId() != that.getSectorId()) {
      return false;
    }
    if (arguments.containsKey("closeup") != that.arguments.containsKey("closeup")) {
      return false;
    }
    // Null-aware comparison that relies on DamageCloseup.equals for non-null values.
    if (getCloseup() != null ? !getCloseup().equals(that.getCloseup()) : that.getCloseup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The long is folded by XORing its 32-bit halves. sectorId -1 folds to 0, so the running
    // result stays 31 before closeup is added.
    result = 31 * result + (int)(getSectorId() ^ (getSectorId() >>> 32));
    result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DamageCloseupCaptureFragmentArgs{"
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
