/*
 * Rebuilds a sector id and a non-null DamageCloseup from a navigation Bundle into a typed,
 * read-only holder. fromBundle checks the two keys in order, sector_id then closeup, and throws on
 * the first problem it finds, so any instance it returns holds both values. The getters, equals,
 * hashCode and toString all read from the same private map.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyrobex.app.damage.models.DamageCloseup;

import java.io.Serializable;
import java.util.HashMap;

public class DamageAddedFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DamageAddedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamageAddedFragmentArgs fromBundle(Bundle bundle) {
    DamageAddedFragmentArgs __result = new DamageAddedFragmentArgs();
    // Needed so a Parcelable or Serializable DamageCloseup can be recreated with this app's class
    // loader when the bundle is unmarshalled.
    bundle.setClassLoader(DamageAddedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sector_id")) {
      long sectorId;
      // Any long is accepted, including 0. Only an absent key is an error.
      sectorId = bundle.getLong("sector_id");
      __result.arguments.put("sector_id", sectorId);
    } else {
      throw new IllegalArgumentException("Required argument \"sector_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("closeup")) {
      // Fails with UnsupportedOperationException if DamageCloseup is neither Parcelable nor
      // Serializable, since a Bundle could not have carried it.
      if (Parcelable.class.isAssignableFrom(DamageCloseup.class) || Serializable.class.isAssignableFrom(DamageCloseup.class)) {
        DamageCloseup closeup = (DamageCloseup) bundle.get("closeup");
        // Rejects a key mapped to null in the same way as an absent key, so getCloseup never
        // returns null on an instance built here.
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
    DamageAddedFragmentArgs that = (DamageAddedFragmentArgs) object;
    if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
      return false;
    }
    if (getSectorId() != that.getSectorId()) {
      return false;
    }
    if (arguments.containsKey("closeup") != that.arguments.containsKey("closeup")) {
      return false;
    }
    // Delegates to DamageCloseup.equals. Two null closeups would count as equal.
    if (getCloseup() != null ? !getCloseup().equals(that.getCloseup()) : that.getCloseup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, sectorId 3 with a closeup whose hashCode is 10 gives 31*1+3 = 34, then 31*34+10
    // = 1064.
    result = 31 * result + (int)(getSectorId() ^ (getSectorId() >>> 32));
    result = 31 * result + (getCloseup() != null ? getCloseup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DamageAddedFragmentArgs{"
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
