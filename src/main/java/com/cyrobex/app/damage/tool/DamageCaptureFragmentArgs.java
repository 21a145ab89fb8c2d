/*
 * Reads, holds and writes back one long "report_id" navigation argument for a destination.
 * fromBundle checks an incoming Bundle and fills a private map, and the Builder fills the same
 * kind of map from a value or from an existing instance. getReportId reads that map, and toBundle
 * turns it back into a Bundle, so a value written by toBundle is read back unchanged by
 * fromBundle.
 */
package com.cyrobex.app.damage.tool;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DamageCaptureFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed values; every instance built through fromBundle or Builder(long)
   * holds a "report_id" entry, which the getter, equals and hashCode rely on.
   */
  private final HashMap arguments = new HashMap();

  private DamageCaptureFragmentArgs() {
  }

  private DamageCaptureFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DamageCaptureFragmentArgs fromBundle(Bundle bundle) {
    DamageCaptureFragmentArgs __result = new DamageCaptureFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal any values of the app's own classes it
    // holds.
    bundle.setClassLoader(DamageCaptureFragmentArgs.class.getClassLoader());
    // A missing key is rejected, because getLong on its own would return 0 and hide the absence.
    if (bundle.containsKey("report_id")) {
      long reportId;
      reportId = bundle.getLong("report_id");
      __result.arguments.put("report_id", reportId);
    } else {
      throw new IllegalArgumentException("Required argument \"report_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getReportId() {
    // Unboxes the stored Long; an absent entry would make this throw NullPointerException.
    return (long) arguments.get("report_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("report_id")) {
      long reportId = (Long) arguments.get("report_id");
      __result.putLong("report_id", reportId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DamageCaptureFragmentArgs that = (DamageCaptureFragmentArgs) object;
    if (arguments.containsKey("report_id") != that.arguments.containsKey("report_id")) {
      return false;
    }
    if (getReportId() != that.getReportId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR of its high and low halves: for 0x100000002 this is 2
    // ^ 1 = 3, so the hash is 31 * 1 + 3 = 34.
    result = 31 * result + (int) (getReportId() ^ (getReportId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DamageCaptureFragmentArgs{"
        + "reportId=" + getReportId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DamageCaptureFragmentArgs original) {
      // putAll copies the entries, so the builder does not share the original's map.
      this.arguments.putAll(original.arguments);
    }

    public Builder(long reportId) {
      this.arguments.put("report_id", reportId);
    }

    public DamageCaptureFragmentArgs build() {
      DamageCaptureFragmentArgs result = new DamageCaptureFragmentArgs(arguments);
      return result;
    }
  }
}
