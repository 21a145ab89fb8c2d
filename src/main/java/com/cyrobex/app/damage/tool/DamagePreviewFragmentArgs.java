/*
 * Reads the one required long "sector_id" argument from a Bundle into a private map and exposes it
 * with value-based equality. fromBundle is the only way to build an instance, so getSectorId
 * always finds the value.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DamagePreviewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DamagePreviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamagePreviewFragmentArgs fromBundle(Bundle bundle) {
    DamagePreviewFragmentArgs __result = new DamagePreviewFragmentArgs();
    // The class loader lets the Bundle unmarshal any app-defined values it holds.
    bundle.setClassLoader(DamagePreviewFragmentArgs.class.getClassLoader());
    // Absence throws, because getLong would otherwise silently return 0.
    if (bundle.containsKey("sector_id")) {
      long sectorId;
      sectorId = bundle.getLong("sector_id");
      __result.arguments.put("sector_id", sectorId);
    } else {
      throw new IllegalArgumentException("Required argument \"sector_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getSectorId() {
    // Unboxes the Long stored by fromBundle.
    return (long) arguments.get("sector_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DamagePreviewFragmentArgs that = (DamagePreviewFragmentArgs) object;
    if (arguments.containsKey("sector_id") != that.arguments.containsKey("sector_id")) {
      return false;
    }
    if (getSectorId() != that.getSectorId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With sectorId 7 the high half is 0, so the hash is 31 * 1 + 7 = 38.
    result = 31 * result + (int) (getSectorId() ^ (getSectorId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DamagePreviewFragmentArgs{"
        + "sectorId=" + getSectorId()
        + "}";
  }
}
