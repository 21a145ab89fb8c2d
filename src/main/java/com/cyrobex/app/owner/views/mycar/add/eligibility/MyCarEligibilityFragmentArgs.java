/*
 * Reads two required arguments, registration and vehicleInfo, out of a Bundle and exposes them
 * through typed getters. The constructor is private, so fromBundle is the only way to get an
 * instance. It throws IllegalArgumentException when either key is missing or holds null, so every
 * instance holds both keys with non-null values. equals, hashCode and toString all read the same
 * private map.
 */
package com.cyrobex.app.owner.views.mycar.add.eligibility;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvito.apollo.VehicleEligibility;

import java.io.Serializable;
import java.util.HashMap;

public class MyCarEligibilityFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private MyCarEligibilityFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static MyCarEligibilityFragmentArgs fromBundle(Bundle bundle) {
    MyCarEligibilityFragmentArgs __result = new MyCarEligibilityFragmentArgs();
    // Sets the loader the Bundle uses when it unmarshals stored objects such as vehicleInfo.
    bundle.setClassLoader(MyCarEligibilityFragmentArgs.class.getClassLoader());
    // Registration is checked first, so a Bundle missing both keys reports the registration error.
    if (bundle.containsKey("registration")) {
      String registration;
      registration = bundle.getString("registration");
      // containsKey alone is not enough: a key that is present but holds null is rejected here.
      if (registration == null) {
        throw new IllegalArgumentException("Argument \"registration\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("registration", registration);
    }
    else {
      throw new IllegalArgumentException("Required argument \"registration\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("vehicleInfo")) {
      VehicleEligibility vehicleInfo;
      // This tests the declared type, not the value, so for a given VehicleEligibility class it
      // passes or throws on every call, before the Bundle value is read.
      if (!Parcelable.class.isAssignableFrom(VehicleEligibility.class) && !Serializable.class.isAssignableFrom(VehicleEligibility.class)) {
        throw new UnsupportedOperationException(VehicleEligibility.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns whatever object was stored; a value of another type fails this cast
      // with ClassCastException.
      vehicleInfo = (VehicleEligibility) bundle.get("vehicleInfo");
      if (vehicleInfo == null) {
        throw new IllegalArgumentException("Argument \"vehicleInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vehicleInfo", vehicleInfo);
    }
    else {
      throw new IllegalArgumentException("Required argument \"vehicleInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getRegistration() {
    return (String) arguments.get("registration");
  }

  @SuppressWarnings("unchecked")
  public VehicleEligibility getVehicleInfo() {
    return (VehicleEligibility) arguments.get("vehicleInfo");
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
    MyCarEligibilityFragmentArgs that = (MyCarEligibilityFragmentArgs) object;
    // For instances built by fromBundle both keys are always present, so these presence checks
    // always match and the result rests on the value comparisons.
    if (arguments.containsKey("registration") != that.arguments.containsKey("registration")) {
      return false;
    }
    if (getRegistration() != null ? !getRegistration().equals(that.getRegistration()) : that.getRegistration() != null) {
      return false;
    }
    if (arguments.containsKey("vehicleInfo") != that.arguments.containsKey("vehicleInfo")) {
      return false;
    }
    if (getVehicleInfo() != null ? !getVehicleInfo().equals(that.getVehicleInfo()) : that.getVehicleInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Order matters: with hash codes r and v the result is 31*(31+r)+v, so r=0 and v=0 gives 961.
    result = 31 * result + (getRegistration() != null ? getRegistration().hashCode() : 0);
    result = 31 * result + (getVehicleInfo() != null ? getVehicleInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyCarEligibilityFragmentArgs{"
        + "registration=" + getRegistration()
        + ", vehicleInfo=" + getVehicleInfo()
        + "}";
  }
}
