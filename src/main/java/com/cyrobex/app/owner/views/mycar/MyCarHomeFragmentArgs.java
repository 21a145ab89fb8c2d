/*
 * Carries one optional String argument, vehicleId, between an Android Bundle and typed Java access
 * for a navigation destination. fromBundle reads the Bundle into a private HashMap, toBundle
 * writes that map back out, and the nested builder fills the same kind of map for code that
 * creates the arguments directly. The map is the only state, and equals, hashCode and toString all
 * read it through getVehicleId. A missing or null vehicleId is allowed everywhere and reads back
 * as null.
 */
package com.cyrobex.app.owner.views.mycar;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyCarHomeFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private MyCarHomeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MyCarHomeFragmentArgs(
          HashMap argumentsMap) {
    // Copies the builder's entries, so later setVehicleId calls on that builder do not change an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MyCarHomeFragmentArgs fromBundle(Bundle bundle) {
    MyCarHomeFragmentArgs __result = new MyCarHomeFragmentArgs();
    // Sets the loader used if the Bundle has to unmarshal stored objects while being read.
    bundle.setClassLoader(MyCarHomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vehicleId")) {
      String vehicleId;
      vehicleId = bundle.getString("vehicleId");
      __result.arguments.put("vehicleId", vehicleId);
    }
    else {
      // An absent key still stores a null entry, so the map always contains vehicleId after
      // fromBundle; equals compares key presence, so such args differ from builder-made args where
      // setVehicleId was never called, even though both return null.
      __result.arguments.put("vehicleId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getVehicleId() {
    return (String) arguments.get("vehicleId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("vehicleId")) {
      String vehicleId = (String) arguments.get("vehicleId");
      __result.putString("vehicleId", vehicleId);
    }
    else {
      // The key is written even when unset, so a Bundle from toBundle always contains vehicleId,
      // possibly null.
      __result.putString("vehicleId", null);
    }
    return __result;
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
    MyCarHomeFragmentArgs that = (MyCarHomeFragmentArgs) object;
    if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
      return false;
    }
    if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Absent and null both hash as 0, giving 31*1+0 = 31.
    result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyCarHomeFragmentArgs{"
        + "vehicleId=" + getVehicleId()
        + "}";
  }

  public static final class MyCarHomeFragmentArgsBuilder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public MyCarHomeFragmentArgsBuilder(MyCarHomeFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, including a null vehicleId if it was
      // stored.
      this.arguments.putAll(original.arguments);
    }

    public MyCarHomeFragmentArgsBuilder() {
    }

    public MyCarHomeFragmentArgs build() {
      MyCarHomeFragmentArgs result = new MyCarHomeFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public MyCarHomeFragmentArgsBuilder setVehicleId(String vehicleId) {
      this.arguments.put("vehicleId", vehicleId);
      return this;
    }
  }
}
