/*
 * Builds the navigation actions that leave the eligibility screen. Static factories create one
 * NavDirections object per action, each holding its argument values in a private HashMap.
 * Navigation reads getActionId for the target action and getArguments for the Bundle to pass.
 * getArguments converts each map entry into a Bundle entry and writes defaults for optional
 * arguments missing from the map. The onboarding action carries registration and vehicleInfo; the
 * sign-in action carries a required customerType plus ignoreAccountTypeChanged and journeyType,
 * which default to true and JourneyType.VEHICLE_ONBOARDING.
 */
package com.cyrobex.app.owner.views.mycar.add.eligibility;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.syvito.apollo.VehicleEligibility;
import com.syvito.apollo.type.CustomerType;
import com.cyrobex.app.R;
import com.cyrobex.app.authentication.JourneyType;

import java.io.Serializable;
import java.util.HashMap;

public class MyCarEligibilityFragmentDirections {
  /**
   * Accepts null for either argument; the value is stored as given and written to the Bundle as a
   * null entry.
   */
  public static ActionMyCarEligibilityFragmentToOnboarding actionMyCarEligibilityFragmentToOnboarding(
      String registration, VehicleEligibility vehicleInfo) {
    return new ActionMyCarEligibilityFragmentToOnboarding(registration, vehicleInfo);
  }

  /**
   * A null customerType makes the private constructor throw IllegalArgumentException, so this call
   * fails before any action exists.
   */
  public static ActionToSignin actionToSignin(CustomerType customerType) {
    return new ActionToSignin(customerType);
  }

  /**
   * The constructor puts both keys unconditionally, so getArguments always writes both and the
   * presence checks in equals always match.
   */
  public static class ActionMyCarEligibilityFragmentToOnboarding implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyCarEligibilityFragmentToOnboarding(String registration,
            VehicleEligibility vehicleInfo) {
      this.arguments.put("registration", registration);
      this.arguments.put("vehicleInfo", vehicleInfo);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("registration")) {
        String registration = (String) arguments.get("registration");
        __result.putString("registration", registration);
      }
      if (arguments.containsKey("vehicleInfo")) {
        VehicleEligibility vehicleInfo = (VehicleEligibility) arguments.get("vehicleInfo");
        // The Parcelable branch is also taken for null because Parcelable.class.cast(null) returns
        // null without throwing, so a null value is stored under the key whatever the declared
        // type implements.
        if (Parcelable.class.isAssignableFrom(VehicleEligibility.class) || vehicleInfo == null) {
          __result.putParcelable("vehicleInfo", (Parcelable) Parcelable.class.cast(vehicleInfo));
        } else if (Serializable.class.isAssignableFrom(VehicleEligibility.class)) {
          __result.putSerializable("vehicleInfo", (Serializable) Serializable.class.cast(vehicleInfo));
        } else {
          // Depends only on the declared class, so a type that implements neither interface throws
          // here for every non-null value.
          throw new UnsupportedOperationException(VehicleEligibility.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myCarEligibilityFragment_to_onboarding;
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
      ActionMyCarEligibilityFragmentToOnboarding that = (ActionMyCarEligibilityFragmentToOnboarding) object;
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
      // Equal arguments are not enough; the action id must match too.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRegistration() != null ? getRegistration().hashCode() : 0);
      result = 31 * result + (getVehicleInfo() != null ? getVehicleInfo().hashCode() : 0);
      // With both arguments null: 1 becomes 31, then 961, then 31*961 + actionId = 29791 +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyCarEligibilityFragmentToOnboarding(actionId=" + getActionId() + "){"
          + "registration=" + getRegistration()
          + ", vehicleInfo=" + getVehicleInfo()
          + "}";
    }
  }

  /**
   * Only the constructor writes to the map, and only customerType; no method of this class adds
   * ignoreAccountTypeChanged or journeyType, so getArguments writes their defaults.
   */
  public static class ActionToSignin implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToSignin(CustomerType customerType) {
      if (customerType == null) {
        throw new IllegalArgumentException("Argument \"customerType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerType", customerType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An absent key falls back to true; getIgnoreAccountTypeChanged applies the same default, so
      // the getter and the Bundle agree.
      if (arguments.containsKey("ignoreAccountTypeChanged")) {
        boolean ignoreAccountTypeChanged = (boolean) arguments.get("ignoreAccountTypeChanged");
        __result.putBoolean("ignoreAccountTypeChanged", ignoreAccountTypeChanged);
      } else {
        __result.putBoolean("ignoreAccountTypeChanged", true);
      }
      if (arguments.containsKey("customerType")) {
        CustomerType customerType = (CustomerType) arguments.get("customerType");
        // Same rule as the onboarding action: the Parcelable branch also covers a null value, and
        // otherwise the declared type picks Parcelable, Serializable or an exception.
        if (Parcelable.class.isAssignableFrom(CustomerType.class) || customerType == null) {
          __result.putParcelable("customerType", (Parcelable) Parcelable.class.cast(customerType));
        } else if (Serializable.class.isAssignableFrom(CustomerType.class)) {
          __result.putSerializable("customerType", (Serializable) Serializable.class.cast(customerType));
        } else {
          throw new UnsupportedOperationException(CustomerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("journeyType")) {
        JourneyType journeyType = (JourneyType) arguments.get("journeyType");
        if (Parcelable.class.isAssignableFrom(JourneyType.class) || journeyType == null) {
          __result.putParcelable("journeyType", (Parcelable) Parcelable.class.cast(journeyType));
        } else if (Serializable.class.isAssignableFrom(JourneyType.class)) {
          __result.putSerializable("journeyType", (Serializable) Serializable.class.cast(journeyType));
        } else {
          throw new UnsupportedOperationException(JourneyType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is written to the Bundle only; the map stays without the key, so
        // getJourneyType returns null and toString prints null even though the Bundle carries
        // VEHICLE_ONBOARDING.
        __result.putSerializable("journeyType", JourneyType.VEHICLE_ONBOARDING);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_signin;
    }

    @SuppressWarnings("unchecked")
    public boolean getIgnoreAccountTypeChanged() {
      // Returns true when the key is absent; otherwise the stored Boolean is unboxed.
      return !arguments.containsKey("ignoreAccountTypeChanged") || (boolean) arguments.get("ignoreAccountTypeChanged");
    }

    @SuppressWarnings("unchecked")
    public CustomerType getCustomerType() {
      return (CustomerType) arguments.get("customerType");
    }

    @SuppressWarnings("unchecked")
    public JourneyType getJourneyType() {
      return (JourneyType) arguments.get("journeyType");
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
      ActionToSignin that = (ActionToSignin) object;
      // The presence checks compare map keys, so two instances where only one stored
      // ignoreAccountTypeChanged are unequal even if both getters return true.
      if (arguments.containsKey("ignoreAccountTypeChanged") != that.arguments.containsKey("ignoreAccountTypeChanged")) {
        return false;
      }
      if (getIgnoreAccountTypeChanged() != that.getIgnoreAccountTypeChanged()) {
        return false;
      }
      if (arguments.containsKey("customerType") != that.arguments.containsKey("customerType")) {
        return false;
      }
      if (getCustomerType() != null ? !getCustomerType().equals(that.getCustomerType()) : that.getCustomerType() != null) {
        return false;
      }
      if (arguments.containsKey("journeyType") != that.arguments.containsKey("journeyType")) {
        return false;
      }
      if (getJourneyType() != null ? !getJourneyType().equals(that.getJourneyType()) : that.getJourneyType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With the defaults, customerType hash c and journeyType absent: 32, then 992+c, then
      // 30752+31c, then 953312 + 961c + actionId.
      result = 31 * result + (getIgnoreAccountTypeChanged() ? 1 : 0);
      result = 31 * result + (getCustomerType() != null ? getCustomerType().hashCode() : 0);
      result = 31 * result + (getJourneyType() != null ? getJourneyType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToSignin(actionId=" + getActionId() + "){"
          + "ignoreAccountTypeChanged=" + getIgnoreAccountTypeChanged()
          + ", customerType=" + getCustomerType()
          + ", journeyType=" + getJourneyType()
          + "}";
    }
  }
}
