/*
 * Extracts the single required sector id from a navigation Bundle into a typed holder. fromBundle
 * is the only way to create an instance, and it throws when sector_id is absent. As a result,
 * getSectorId can unbox the stored Long without a null check, and equals and hashCode compare just
 * that one value.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DamagePositionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DamagePositionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamagePositionFragmentArgs fromBundle(Bundle bundle) {
    DamagePositionFragmentArgs __result = new DamagePositionFragmentArgs();
    bundle.setClassLoader(DamagePositionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sector_id")) {
      long sectorId;
      // getLong would return 0 for a missing key, which is why containsKey is checked first.
      sectorId = bundle.getLong("sector_id");
      __result.arguments.put("sector_id", sectorId);
    } else {
      throw new IllegalArgumentException("Required argument \"sector_id\" is missing and does not have an android:defaultValue");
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
    DamagePositionFragmentArgs that = (DamagePositionFragmentArgs) object;
    if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
      return false;
    }
    // The ids are compared by value after unboxing.
    if (getSectorId() != that.getSectorId()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "DamagePositionFragmentArgs{"
        + "sectorId=" + getSectorId()
        + "}";
  }

  public long getSectorId() {
    return (long) arguments.get("sector_id");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // sectorId -1 folds to 0 because both 32-bit halves are all ones, so hashCode returns 31.
    // sectorId 5 gives 36.
    result = 31 * result + (int)(getSectorId() ^ (getSectorId() >>> 32));
    return result;
  }

}
