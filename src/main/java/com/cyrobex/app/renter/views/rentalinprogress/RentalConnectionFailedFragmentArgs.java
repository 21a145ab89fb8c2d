/*
 * Reads the two optional arguments of the connection-failed screen from a navigation Bundle: a
 * CheckForRentalHolder and a boolean, isMultiple. fromBundle always stores both keys, using null
 * and true when the bundle lacks them, so the getters never meet a missing entry.
 * RentalConnectingDirections writes these same keys, and its defaults match the ones here.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyrobex.app.renter.views.bookingprocess.CheckForRentalHolder;

import java.io.Serializable;
import java.util.HashMap;

public class RentalConnectionFailedFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RentalConnectionFailedFragmentArgs() {
  }

  public static RentalConnectionFailedFragmentArgs fromBundle(Bundle bundle) {
    RentalConnectionFailedFragmentArgs __result = new RentalConnectionFailedFragmentArgs();
    // Set before reading, so a Parcelable or Serializable CheckForRentalHolder is rebuilt with
    // this class's loader.
    bundle.setClassLoader(RentalConnectionFailedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("checkForRental")) {
      CheckForRentalHolder checkForRental;
      // The check is on the declared type, not the value. If the type is neither Parcelable nor
      // Serializable, the read throws even when the stored value is null.
      if (Parcelable.class.isAssignableFrom(CheckForRentalHolder.class) || Serializable.class.isAssignableFrom(CheckForRentalHolder.class)) {
        // A present key holding null, as RentalConnectingDirections writes when nothing was
        // stored, yields null here.
        checkForRental = (CheckForRentalHolder) bundle.get("checkForRental");
      } else {
        throw new UnsupportedOperationException(CheckForRentalHolder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("checkForRental", checkForRental);
    } else {
      // Stored explicitly, so the key is present on both paths, and equals sees it present for
      // every instance.
      __result.arguments.put("checkForRental", null);
    }
    if (bundle.containsKey("isMultiple")) {
      boolean isMultiple;
      // Bundle.getBoolean returns false if the key holds a value that is not a boolean.
      isMultiple = bundle.getBoolean("isMultiple");
      __result.arguments.put("isMultiple", isMultiple);
    } else {
      // Default when the caller omitted the key. This matches what RentalConnectingDirections
      // writes by default.
      __result.arguments.put("isMultiple", true);
    }
    return __result;
  }

  public CheckForRentalHolder getCheckForRental() {
    return (CheckForRentalHolder) arguments.get("checkForRental");
  }

  public boolean isMultiple() {
    // Unboxes without a check. fromBundle always stores a Boolean under this key, so the cast has
    // a value.
    return (boolean) arguments.get("isMultiple");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RentalConnectionFailedFragmentArgs that = (RentalConnectionFailedFragmentArgs) object;
    if (arguments.containsKey("checkForRental") != that.arguments.containsKey("checkForRental")) {
      return false;
    }
    if (getCheckForRental() != null ? !getCheckForRental().equals(that.getCheckForRental()) : that.getCheckForRental() != null) {
      return false;
    }
    // After fromBundle both keys are always present, so these presence checks always match and the
    // value checks decide.
    if (arguments.containsKey("isMultiple") != that.arguments.containsKey("isMultiple")) {
      return false;
    }
    if (isMultiple() != that.isMultiple()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCheckForRental() != null ? getCheckForRental().hashCode() : 0);
    // For example, a null holder with isMultiple true gives 31*(31*1+0)+1 = 962.
    result = 31 * result + (isMultiple() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RentalConnectionFailedFragmentArgs{"
        + "checkForRental=" + getCheckForRental()
        + ", isMultiple=" + isMultiple()
        + "}";
  }
}
