/*
 * Unpacks the single required argument, a Vehicles object, that the damage condition report screen
 * receives. Unlike the sign-in argument holders, there is no default: fromBundle throws
 * IllegalArgumentException when the key is absent or holds null. So every instance it returns
 * carries a non-null vehicle. equals and hashCode defer to the Vehicles object's own equals and
 * hashCode.
 */
package com.cyrobex.app.damage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvito.apollo.Vehicles;

import java.io.Serializable;
import java.util.HashMap;

public class DamageConditionReportFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DamageConditionReportFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamageConditionReportFragmentArgs fromBundle(Bundle bundle) {
    DamageConditionReportFragmentArgs __result = new DamageConditionReportFragmentArgs();
    // The class loader is set before reading so that the parcelled vehicle can be rebuilt with
    // this app's classes.
    bundle.setClassLoader(DamageConditionReportFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vehicle")) {
      Vehicles vehicle;
      // The check runs on the class, not the value: if Vehicles is neither Parcelable nor
      // Serializable, reading stops with UnsupportedOperationException before any cast.
      if (Parcelable.class.isAssignableFrom(Vehicles.class) || Serializable.class.isAssignableFrom(Vehicles.class)) {
        // Bundle.get returns the raw stored object, so a value of another type under this key
        // fails the cast with ClassCastException.
        vehicle = (Vehicles) bundle.get("vehicle");
      } else {
        throw new UnsupportedOperationException(Vehicles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (vehicle == null) {
        throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vehicle", vehicle);
    } else {
      // A missing key is an error here, so any navigation to this screen must supply a vehicle.
      throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Vehicles getVehicle() {
    return (Vehicles) arguments.get("vehicle");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DamageConditionReportFragmentArgs that = (DamageConditionReportFragmentArgs) object;
    if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
      return false;
    }
    if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a single field, the hash is 31 plus the vehicle's own hash code.
    result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DamageConditionReportFragmentArgs{"
        + "vehicle=" + getVehicle()
        + "}";
  }
}
