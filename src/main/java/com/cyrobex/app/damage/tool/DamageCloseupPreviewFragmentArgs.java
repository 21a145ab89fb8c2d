/*
 * Reads a long "sector_id" and a non-null DamageCloseup "closeup" from a Bundle into a private
 * map, and exposes them through getters with value-based equality. fromBundle is the only way to
 * build an instance, and it throws if either argument is missing. The getters can therefore unbox
 * and cast without further checks.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamageCloseupPreviewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DamageCloseupPreviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamageCloseupPreviewFragmentArgs fromBundle(Bundle bundle) {
    DamageCloseupPreviewFragmentArgs __result = new DamageCloseupPreviewFragmentArgs();
    // The class loader lets the Bundle unmarshal the DamageCloseup it holds using the app's
    // classes.
    bundle.setClassLoader(DamageCloseupPreviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sector_id")) {
      long sectorId;
      sectorId = bundle.getLong("sector_id");
      __result.arguments.put("sector_id", sectorId);
    } else {
      throw new IllegalArgumentException("Required argument \"sector_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("closeup")) {
      // Checks at runtime whether DamageCloseup implements either interface; a type implementing
      // neither cannot be read from a Bundle here, and the code throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DamageCloseup.class) || Serializable.class.isAssignableFrom(DamageCloseup.class)) {
        DamageCloseup closeup = (DamageCloseup) bundle.get("closeup");
        // A key that is present but maps to null is rejected, so getCloseup never returns null for
        // an instance built by fromBundle.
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

  public long getSectorId() {
    // Unboxes the Long stored by fromBundle.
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
    DamageCloseupPreviewFragmentArgs that = (DamageCloseupPreviewFragmentArgs) object;
    if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
      return false;
    }
    if (getSectorId() != that.getSectorId()) {
      return false;
    }
    if (arguments.containsKey("closeup") != that.arguments.containsKey("closeup")) {
      return false;
    }
    // Compares closeups with their own equals method, treating two nulls as equal.
    if (getCloseup() != null ? !getCloseup().equals(that.getCloseup()) : that.getCloseup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int) (getSectorId() ^ (getSectorId() >>> 32));
    // With sectorId 5 the first step gives 31 + 5 = 36, and this step gives 36 * 31 plus the
    // closeup's hash; a null closeup adds 0.
    result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DamageCloseupPreviewFragmentArgs{"
        + "sectorId=" + getSectorId()
        + ", closeup=" + getCloseup()
        + "}";
  }
}
