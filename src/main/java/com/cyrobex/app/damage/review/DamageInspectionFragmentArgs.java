/*
 * Unpacks a required, non-null Vehicles value stored under the key vehicle from a Bundle into a
 * typed holder. fromBundle is the only way to create an instance, and it throws unless the value
 * is present and non-null. Because of that, getVehicle, equals, hashCode and toString always find
 * the entry in the map.
 */
package com.cyrobex.app.damage.review;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvito.apollo.Vehicles;

import java.io.Serializable;
import java.util.HashMap;

public class DamageInspectionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DamageInspectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DamageInspectionFragmentArgs fromBundle(Bundle bundle) {
    DamageInspectionFragmentArgs __result = new DamageInspectionFragmentArgs();
    bundle.setClassLoader(DamageInspectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vehicle")) {
      // A Bundle can only carry Vehicles if it is Parcelable or Serializable. If it is neither,
      // this fails with UnsupportedOperationException instead of a cast error.
      if (Parcelable.class.isAssignableFrom(Vehicles.class) || Serializable.class.isAssignableFrom(Vehicles.class)) {
        Vehicles vehicle = (Vehicles) bundle.get("vehicle");
        // A key that is present but mapped to null is rejected, just like an absent key.
        if (vehicle == null) {
          throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("vehicle", vehicle);
      } else {
        throw new UnsupportedOperationException(Vehicles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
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
    DamageInspectionFragmentArgs that = (DamageInspectionFragmentArgs) object;
    if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
      return false;
    }
    // Delegates to Vehicles.equals. Two null values would count as equal.
    if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "DamangeInspectionFragmentArgs{"
        + "vehicle=" + getVehicle()
        + "}";
  }

  public Vehicles getVehicle() {
    return (Vehicles) arguments.get("vehicle");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses Vehicles.hashCode, so instances that are equal under equals also hash alike. A null
    // value contributes 0.
    result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
    return result;
  }

}
