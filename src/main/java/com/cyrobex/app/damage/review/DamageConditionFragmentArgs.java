/*
 * Carries one required long, report_id, between a Bundle and typed code. fromBundle reads and
 * checks it, toBundle writes it back under the same key, and the Builder makes instances from a
 * raw id or by copying an existing instance. Every path that creates an instance stores report_id,
 * so getReportId, equals, hashCode and toString can rely on the entry being present.
 */
package com.cyrobex.app.damage.review;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DamageConditionFragmentArgs implements NavArgs {
  /**
   * Keyed by the Bundle key strings; the id is stored boxed as a Long, which getReportId and
   * toBundle unbox with a cast.
   */
  private final HashMap arguments = new HashMap();

  private DamageConditionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamageConditionFragmentArgs fromBundle(Bundle bundle) {
    DamageConditionFragmentArgs __result = new DamageConditionFragmentArgs();
    // Lets the Bundle unmarshal any values with this app's class loader; it has no effect on
    // reading a plain long.
    bundle.setClassLoader(DamageConditionFragmentArgs.class.getClassLoader());
    // An absent key is an error rather than a default, because bundle.getLong would silently
    // return 0 for it.
    if (bundle.containsKey("report_id")) {
      long reportId;
      reportId = bundle.getLong("report_id");
      __result.arguments.put("report_id", reportId);
    } else {
      throw new IllegalArgumentException("Required argument \"report_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("report_id")) {
      long reportId = (Long) arguments.get("report_id");
      __result.putLong("report_id", reportId);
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
    DamageConditionFragmentArgs that = (DamageConditionFragmentArgs) object;
    if (arguments.containsKey("report_id") != that.arguments.containsKey("report_id")) {
      return false;
    }
    if (getReportId() != that.getReportId()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "DamageConditionFragmentArgs{"
        + "reportId=" + getReportId()
        + "}";
  }

  private DamageConditionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Used by the Builder copy constructor to read another instance's entries; it returns the live
   * map, not a copy.
   */
  static HashMap getArguments(DamageConditionFragmentArgs arguments) {
    return arguments.arguments;
  }

  public long getReportId() {
    return (long) arguments.get("report_id");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves. For example, reportId
    // 2^32+2 folds to 3, giving 34. reportId -1 folds to 0, giving 31.
    result = 31 * result + (int)(getReportId() ^ (getReportId() >>> 32));
    return result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DamageConditionFragmentArgs original) {
      // Copies the entries into this Builder's own map, so the built instance does not share a map
      // with original.
      this.arguments.putAll(DamageConditionFragmentArgs.getArguments(original));
    }

    public Builder(long reportId) {
      this.arguments.put("report_id", reportId);
    }

    public DamageConditionFragmentArgs build() {
      DamageConditionFragmentArgs result = new DamageConditionFragmentArgs(arguments);
      return result;
    }
  }
}
