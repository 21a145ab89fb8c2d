/*
 * Builds the navigation actions that leave the rental booking home screen, each pairing a resource
 * action ID with the arguments the destination expects. Actions with no arguments come back as
 * ActionOnlyNavDirections, and the rest return a nested NavDirections class that keeps its values
 * in a private HashMap keyed by the destination's argument names. A caller gets an instance from a
 * static factory, optionally calls a with-method to set more values, then hands it to navigation,
 * which reads getActionId and getArguments. getArguments builds a fresh Bundle from the map on
 * every call and fills declared defaults for missing optional keys, so any with-method must run
 * before navigating.
 */
package com.cyrobex.app.renter.views.bookingprocess.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvito.apollo.type.CustomerType;
import com.syvito.apollo.type.RentalPhase;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.AccountUiMode;
import com.cyrobex.app.authentication.JourneyType;
import com.cyrobex.app.renter.views.rentalinprogress.SelfieViewModel.SelfieVerificationState;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested direction types, with no state of its own.
 */
public class RentalBookingHomeDirections {
  /**
   * Returns a builder with nothing stored, so justForInspection resolves to false unless
   * withJustForInspection is called on the result.
   */
  @NonNull
  public static RentalInspectionArgs actionToRentalInspection() {
    return new RentalInspectionArgs();
  }

  /**
   * Action-only directions carry just the action ID, and their bundle of arguments is empty.
   */
  @NonNull
  public static NavDirections actionToRentalInProgress() {
    return new ActionOnlyNavDirections(R.id.action_to_rentalInProgress);
  }

  /**
   * Both values are stored as given, and a null selfieVerificationState is not rejected here.
   */
  @NonNull
  public static SelfieNavigationArgs actionToSelfieNavigation(
      SelfieVerificationState selfieVerificationState, boolean newPhoneDetected) {
    return new SelfieNavigationArgs(selfieVerificationState, newPhoneDetected);
  }

  /**
   * A null rentalPhase makes the args constructor throw IllegalArgumentException, so the failure
   * shows up at this call, not later when navigating.
   */
  @NonNull
  public static RentalManualFuelAndMileageArgs actionToRentalManualFuelAndMileage(
      @NonNull RentalPhase rentalPhase, boolean showNavBar) {
    return new RentalManualFuelAndMileageArgs(rentalPhase, showNavBar);
  }

  /**
   * Both flags are required, so the resulting bundle always contains both keys.
   */
  @NonNull
  public static HelpNavigationArgs actionToHelpNavigation(boolean isFromRentalStart,
      boolean isFromRentalMid) {
    return new HelpNavigationArgs(isFromRentalStart, isFromRentalMid);
  }

  @NonNull
  public static NavDirections actionToInsurancePolicy() {
    return new ActionOnlyNavDirections(R.id.action_rentalBookingHome_to_insurancePolicyFragment);
  }

  /**
   * Neither string is checked, so a null rentalId or section is stored and passed on to the bundle
   * as null.
   */
  @NonNull
  public static RentalDetailsArgs actionToMyRentalsRentalDetails(String rentalId,
      String section) {
    return new RentalDetailsArgs(rentalId, section);
  }

  @NonNull
  public static NavDirections actionToAddNewCar() {
    return new ActionOnlyNavDirections(R.id.action_to_addNewCar);
  }

  @NonNull
  public static NavDirections actionToEndRental() {
    return new ActionOnlyNavDirections(R.id.action_to_endRental);
  }

  @NonNull
  public static NavDirections actionToRentalBookingLocation() {
    return new ActionOnlyNavDirections(R.id.action_to_rentalBookingLocation);
  }

  @NonNull
  public static NavDirections actionToRentalBookingDateTime() {
    return new ActionOnlyNavDirections(R.id.action_to_rentalBookingDateTime);
  }

  @NonNull
  public static RentalVehicleDetailsArgs actionToRentalBookingVehicleDetails() {
    return new RentalVehicleDetailsArgs();
  }

  /**
   * customerType is checked for null by the args constructor, while journeyType is optional and is
   * added afterwards through withJourneyType.
   */
  @NonNull
  public static SigninSignUpArgs actionToSigninSignUp(@NonNull CustomerType customerType) {
    return new SigninSignUpArgs(customerType);
  }

  /**
   * Nothing is stored, so the bundle's account_ui_mode falls back to AccountUiMode.FORCE_RENTER.
   */
  @NonNull
  public static PaymentMethodsArgs actionToPaymentMethods() {
    return new PaymentMethodsArgs();
  }

  @NonNull
  public static NavDirections actionToReturnLocation() {
    return new ActionOnlyNavDirections(R.id.action_to_return_location);
  }

  /**
   * Has one optional flag, justForInspection, which defaults to false, and the map stays empty
   * until withJustForInspection is called.
   */
  public static class RentalInspectionArgs implements NavDirections {
    /**
     * Raw map from argument name to boxed value: booleans are autoboxed on put and unboxed again
     * by the casts in the getters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionToRentalInspection.
     */
    private RentalInspectionArgs() {
    }

    /**
     * Returns this so the call can be chained on the factory result, and a second call overwrites
     * the earlier value.
     */
    @NonNull
    public RentalInspectionArgs withJustForInspection(boolean justForInspection) {
      arguments.put("justForInspection", justForInspection);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_rentalBookingHome_to_rentalInspectionFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a value set after one call shows up only in later
      // bundles.
      Bundle __result = new Bundle();
      if (arguments.containsKey("justForInspection")) {
        boolean justForInspection = (boolean) arguments.get("justForInspection");
        __result.putBoolean("justForInspection", justForInspection);
      } else {
        // A missing key is written as false, the same fallback isJustForInspection uses, so the
        // bundle and the getter agree.
        __result.putBoolean("justForInspection", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isJustForInspection() {
      return arguments.containsKey("justForInspection") ? (boolean) arguments.get("justForInspection") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object != null && getClass() == object.getClass()) {
        RentalInspectionArgs that = (RentalInspectionArgs) object;
        // Key presence is compared before the value, so an instance given false explicitly is
        // unequal to one relying on the default false, although both produce the same hash.
        if (arguments.containsKey("justForInspection") != that.arguments.containsKey("justForInspection")) {
          return false;
        }
        if (isJustForInspection() != that.isJustForInspection()) {
          return false;
        }
        // The action ID is a constant of this class, so for two instances of the same class this
        // check always passes.
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For justForInspection true, 31*1+1 gives 32, and the next step gives 32*31 = 992 plus the
      // action ID.
      result = 31 * result + (isJustForInspection() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRentalBookingHomeToRentalInspectionFragment(actionId=" + getActionId() + "){justForInspection=" + isJustForInspection() + "}";
    }
  }

  /**
   * Both arguments are required and set by the constructor, so there are no optional values or
   * defaults.
   */
  public static class SelfieNavigationArgs implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionToSelfieNavigation, which always supplies both
     * values.
     */
    private SelfieNavigationArgs(SelfieVerificationState selfieVerificationState,
        boolean newPhoneDetected) {
      arguments.put("selfieVerificationState", selfieVerificationState);
      arguments.put("newPhoneDetected", newPhoneDetected);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_rentalBookingHome_to_selfie_navigation;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selfieVerificationState")) {
        SelfieVerificationState selfieVerificationState = (SelfieVerificationState) arguments.get("selfieVerificationState");
        // The branch depends on the declared class, not the stored value, except that null always
        // takes putParcelable, where Parcelable.class.cast(null) succeeds and stores a null entry.
        if (Parcelable.class.isAssignableFrom(SelfieVerificationState.class) || selfieVerificationState == null) {
          __result.putParcelable("selfieVerificationState", Parcelable.class.cast(selfieVerificationState));
        } else if (Serializable.class.isAssignableFrom(SelfieVerificationState.class)) {
          __result.putSerializable("selfieVerificationState", Serializable.class.cast(selfieVerificationState));
        } else {
          // Reached only when the value is non-null and its class is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(SelfieVerificationState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("newPhoneDetected")) {
        boolean newPhoneDetected = (boolean) arguments.get("newPhoneDetected");
        __result.putBoolean("newPhoneDetected", newPhoneDetected);
      }
      return __result;
    }

    /**
     * May return null, because the constructor stores the state without checking it.
     */
    @SuppressWarnings("unchecked")
    public SelfieVerificationState getSelfieVerificationState() {
      return (SelfieVerificationState) arguments.get("selfieVerificationState");
    }

    @SuppressWarnings("unchecked")
    public boolean isNewPhoneDetected() {
      // The constructor always stores this key, so the unboxing cast always finds a Boolean to
      // read.
      return (boolean) arguments.get("newPhoneDetected");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object != null && getClass() == object.getClass()) {
        SelfieNavigationArgs that = (SelfieNavigationArgs) object;
        if (arguments.containsKey("selfieVerificationState") != that.arguments.containsKey("selfieVerificationState")) {
          return false;
        }
        // The comparison handles null: two null states are equal, and a null on only one side
        // makes them unequal.
        if (getSelfieVerificationState() != null ? !getSelfieVerificationState().equals(that.getSelfieVerificationState()) : that.getSelfieVerificationState() != null) {
          return false;
        }
        if (arguments.containsKey("newPhoneDetected") != that.arguments.containsKey("newPhoneDetected")) {
          return false;
        }
        if (isNewPhoneDetected() != that.isNewPhoneDetected()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a null state and newPhoneDetected false, result goes from 1 to 31 to 961, and the
      // last step yields 29791 plus the action ID.
      result = 31 * result + (getSelfieVerificationState() != null ? getSelfieVerificationState().hashCode() : 0);
      result = 31 * result + (isNewPhoneDetected() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRentalBookingHomeToSelfieNavigation(actionId=" + getActionId() + "){selfieVerificationState=" + getSelfieVerificationState() + ", newPhoneDetected=" + isNewPhoneDetected() + "}";
    }
  }

  /**
   * rentalPhase and showNavBar are both required, and rentalPhase is never null once construction
   * succeeds.
   */
  public static class RentalManualFuelAndMileageArgs implements NavDirections {
    private final HashMap arguments = new HashMap();

    private RentalManualFuelAndMileageArgs(@NonNull RentalPhase rentalPhase, boolean showNavBar) {
      // This runtime check backs the @NonNull annotation, which on its own does not stop a null
      // from being passed at run time.
      if (rentalPhase == null) {
        throw new IllegalArgumentException("Argument \"rentalPhase\" is marked as non-null but was passed a null value.");
      }
      arguments.put("rentalPhase", rentalPhase);
      arguments.put("showNavBar", showNavBar);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_rentalBookingHome_to_rentalManualFuelAndMileageFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("rentalPhase")) {
        RentalPhase rentalPhase = (RentalPhase) arguments.get("rentalPhase");
        // Because the constructor rejects null, the null half of this test never holds here, and
        // the declared class alone picks Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(RentalPhase.class) || rentalPhase == null) {
          __result.putParcelable("rentalPhase", Parcelable.class.cast(rentalPhase));
        } else if (Serializable.class.isAssignableFrom(RentalPhase.class)) {
          __result.putSerializable("rentalPhase", Serializable.class.cast(rentalPhase));
        } else {
          throw new UnsupportedOperationException(RentalPhase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("showNavBar")) {
        boolean showNavBar = (boolean) arguments.get("showNavBar");
        __result.putBoolean("showNavBar", showNavBar);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RentalPhase getRentalPhase() {
      return (RentalPhase) arguments.get("rentalPhase");
    }

    @SuppressWarnings("unchecked")
    public boolean isShowNavBar() {
      // The constructor always stores showNavBar, so the unboxing cast always finds a Boolean.
      return (boolean) arguments.get("showNavBar");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object != null && getClass() == object.getClass()) {
        RentalManualFuelAndMileageArgs that = (RentalManualFuelAndMileageArgs) object;
        if (arguments.containsKey("rentalPhase") != that.arguments.containsKey("rentalPhase")) {
          return false;
        }
        // Compares by equals, so two instances holding equal phases and the same flag count as the
        // same direction.
        if (getRentalPhase() != null ? !getRentalPhase().equals(that.getRentalPhase()) : that.getRentalPhase() != null) {
          return false;
        }
        if (arguments.containsKey("showNavBar") != that.arguments.containsKey("showNavBar")) {
          return false;
        }
        if (isShowNavBar() != that.isShowNavBar()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRentalPhase() != null ? getRentalPhase().hashCode() : 0);
      result = 31 * result + (isShowNavBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRentalBookingHomeToRentalManualFuelAndMileageFragment(actionId=" + getActionId() + "){rentalPhase=" + getRentalPhase() + ", showNavBar=" + isShowNavBar() + "}";
    }
  }

  /**
   * Both flags come from the constructor, so no defaults apply and both keys are always present.
   */
  public static class HelpNavigationArgs implements NavDirections {
    private final HashMap arguments = new HashMap();

    private HelpNavigationArgs(boolean isFromRentalStart, boolean isFromRentalMid) {
      arguments.put("isFromRentalStart", isFromRentalStart);
      arguments.put("isFromRentalMid", isFromRentalMid);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_rentalBookingHome_to_help_navigation;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The containsKey checks here always pass, since the constructor stores both keys.
      if (arguments.containsKey("isFromRentalStart")) {
        boolean isFromRentalStart = (boolean) arguments.get("isFromRentalStart");
        __result.putBoolean("isFromRentalStart", isFromRentalStart);
      }
      if (arguments.containsKey("isFromRentalMid")) {
        boolean isFromRentalMid = (boolean) arguments.get("isFromRentalMid");
        __result.putBoolean("isFromRentalMid", isFromRentalMid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isFromRentalStart() {
      // Unboxing is safe only because the constructor always puts this key.
      return (boolean) arguments.get("isFromRentalStart");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromRentalMid() {
      return (boolean) arguments.get("isFromRentalMid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object != null && getClass() == object.getClass()) {
        HelpNavigationArgs that = (HelpNavigationArgs) object;
        if (arguments.containsKey("isFromRentalStart") != that.arguments.containsKey("isFromRentalStart")) {
          return false;
        }
        if (isFromRentalStart() != that.isFromRentalStart()) {
          return false;
        }
        if (arguments.containsKey("isFromRentalMid") != that.arguments.containsKey("isFromRentalMid")) {
          return false;
        }
        if (isFromRentalMid() != that.isFromRentalMid()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For isFromRentalStart true and isFromRentalMid false: 31+1 = 32, then 32*31+0 = 992, then
      // 992*31 = 30752 plus the action ID.
      result = 31 * result + (isFromRentalStart() ? 1 : 0);
      result = 31 * result + (isFromRentalMid() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRentalBookingHomeToHelpNavigation(actionId=" + getActionId() + "){isFromRentalStart=" + isFromRentalStart() + ", isFromRentalMid=" + isFromRentalMid() + "}";
    }
  }

  /**
   * Carries two string arguments, stored exactly as given, including null.
   */
  public static class RentalDetailsArgs implements NavDirections {
    private final HashMap arguments = new HashMap();

    private RentalDetailsArgs(String rentalId, String section) {
      arguments.put("rentalId", rentalId);
      arguments.put("section", section);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_rentalBookingHome_to_my_rentals_rental_details;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("rentalId")) {
        String rentalId = (String) arguments.get("rentalId");
        // putString accepts a null value, so a null rentalId reaches the destination as a null
        // string under this key.
        __result.putString("rentalId", rentalId);
      }
      if (arguments.containsKey("section")) {
        String section = (String) arguments.get("section");
        __result.putString("section", section);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getRentalId() {
      return (String) arguments.get("rentalId");
    }

    @SuppressWarnings("unchecked")
    public String getSection() {
      return (String) arguments.get("section");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object != null && getClass() == object.getClass()) {
        RentalDetailsArgs that = (RentalDetailsArgs) object;
        if (arguments.containsKey("rentalId") != that.arguments.containsKey("rentalId")) {
          return false;
        }
        // Strings are compared with equals, so two instances holding the same id and section text
        // are equal even when the String objects differ.
        if (getRentalId() != null ? !getRentalId().equals(that.getRentalId()) : that.getRentalId() != null) {
          return false;
        }
        if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
          return false;
        }
        if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null string contributes 0 to the hash, matching equals, which treats two nulls as equal.
      result = 31 * result + (getRentalId() != null ? getRentalId().hashCode() : 0);
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRentalBookingHomeToMyRentalsRentalDetails(actionId=" + getActionId() + "){rentalId=" + getRentalId() + ", section=" + getSection() + "}";
    }
  }

  /**
   * Neither the constructor nor any method here stores navigatedFromHomePage, so the map stays
   * empty and both getArguments and isNavigatedFromHomePage report the default true.
   */
  public static class RentalVehicleDetailsArgs implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionToRentalBookingVehicleDetails.
     */
    private RentalVehicleDetailsArgs() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_to_rentalBookingVehicleDetails;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navigatedFromHomePage")) {
        boolean navigatedFromHomePage = (boolean) arguments.get("navigatedFromHomePage");
        __result.putBoolean("navigatedFromHomePage", navigatedFromHomePage);
      } else {
        // The default for a missing key is true, and it must stay in step with the fallback in
        // isNavigatedFromHomePage.
        __result.putBoolean("navigatedFromHomePage", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isNavigatedFromHomePage() {
      return arguments.containsKey("navigatedFromHomePage") ? (boolean) arguments.get("navigatedFromHomePage") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object != null && getClass() == object.getClass()) {
        RentalVehicleDetailsArgs that = (RentalVehicleDetailsArgs) object;
        if (arguments.containsKey("navigatedFromHomePage") != that.arguments.containsKey("navigatedFromHomePage")) {
          return false;
        }
        if (isNavigatedFromHomePage() != that.isNavigatedFromHomePage()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With the default true and no stored key, the hash is 31*(31*1+1) = 992 plus the action ID.
      result = 31 * result + (isNavigatedFromHomePage() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToRentalBookingVehicleDetails(actionId=" + getActionId() + "){navigatedFromHomePage=" + isNavigatedFromHomePage() + "}";
    }
  }

  /**
   * customerType is required, journeyType is optional through withJourneyType, and
   * ignoreAccountTypeChanged has no setter here and defaults to true.
   */
  public static class SigninSignUpArgs implements NavDirections {
    private final HashMap arguments = new HashMap();

    private SigninSignUpArgs(@NonNull CustomerType customerType) {
      // The runtime check makes the @NonNull on customerType hold, so getCustomerType never
      // returns null.
      if (customerType == null) {
        throw new IllegalArgumentException("Argument \"customerType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("customerType", customerType);
    }

    /**
     * Rejects null with IllegalArgumentException before storing, so a stored journeyType is never
     * null, and returns this for chaining.
     */
    @NonNull
    public SigninSignUpArgs withJourneyType(@NonNull JourneyType journeyType) {
      if (journeyType == null) {
        throw new IllegalArgumentException("Argument \"journeyType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("journeyType", journeyType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_to_signinSignUp;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ignoreAccountTypeChanged")) {
        boolean ignoreAccountTypeChanged = (boolean) arguments.get("ignoreAccountTypeChanged");
        __result.putBoolean("ignoreAccountTypeChanged", ignoreAccountTypeChanged);
      } else {
        // A missing ignoreAccountTypeChanged is written as true, the same fallback
        // isIgnoreAccountTypeChanged uses.
        __result.putBoolean("ignoreAccountTypeChanged", true);
      }
      if (arguments.containsKey("customerType")) {
        CustomerType customerType = (CustomerType) arguments.get("customerType");
        // customerType can never be null here, so its declared class alone decides whether it is
        // stored as Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(CustomerType.class) || customerType == null) {
          __result.putParcelable("customerType", Parcelable.class.cast(customerType));
        } else if (Serializable.class.isAssignableFrom(CustomerType.class)) {
          __result.putSerializable("customerType", Serializable.class.cast(customerType));
        } else {
          throw new UnsupportedOperationException(CustomerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("journeyType")) {
        JourneyType journeyType = (JourneyType) arguments.get("journeyType");
        if (Parcelable.class.isAssignableFrom(JourneyType.class) || journeyType == null) {
          __result.putParcelable("journeyType", Parcelable.class.cast(journeyType));
        } else if (Serializable.class.isAssignableFrom(JourneyType.class)) {
          __result.putSerializable("journeyType", Serializable.class.cast(journeyType));
        } else {
          throw new UnsupportedOperationException(JourneyType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without withJourneyType the bundle receives JourneyType.UNKNOWN, but getJourneyType on
        // this object still returns null because the map lacks the key.
        __result.putSerializable("journeyType", JourneyType.UNKNOWN);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isIgnoreAccountTypeChanged() {
      return arguments.containsKey("ignoreAccountTypeChanged") ? (boolean) arguments.get("ignoreAccountTypeChanged") : true;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomerType getCustomerType() {
      return (CustomerType) arguments.get("customerType");
    }

    /**
     * Returns null when withJourneyType was not called, since the UNKNOWN default is applied only
     * inside getArguments.
     */
    @SuppressWarnings("unchecked")
    public JourneyType getJourneyType() {
      return (JourneyType) arguments.get("journeyType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object != null && getClass() == object.getClass()) {
        SigninSignUpArgs that = (SigninSignUpArgs) object;
        if (arguments.containsKey("ignoreAccountTypeChanged") != that.arguments.containsKey("ignoreAccountTypeChanged")) {
          return false;
        }
        if (isIgnoreAccountTypeChanged() != that.isIgnoreAccountTypeChanged()) {
          return false;
        }
        if (arguments.containsKey("customerType") != that.arguments.containsKey("customerType")) {
          return false;
        }
        if (getCustomerType() != null ? !getCustomerType().equals(that.getCustomerType()) : that.getCustomerType() != null) {
          return false;
        }
        // An instance with journeyType set explicitly to UNKNOWN is unequal to one left unset,
        // even though both produce the same bundle.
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
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash order follows field order: the flag, then customerType, then journeyType (0 when
      // unset), then the action ID, each step multiplying the running value by 31.
      result = 31 * result + (isIgnoreAccountTypeChanged() ? 1 : 0);
      result = 31 * result + (getCustomerType() != null ? getCustomerType().hashCode() : 0);
      result = 31 * result + (getJourneyType() != null ? getJourneyType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToSigninSignUp(actionId=" + getActionId() + "){ignoreAccountTypeChanged=" + isIgnoreAccountTypeChanged() + ", customerType=" + getCustomerType() + ", journeyType=" + getJourneyType() + "}";
    }
  }

  /**
   * Nothing here stores account_ui_mode, so getArguments writes FORCE_RENTER while
   * getAccountUiMode returns null.
   */
  public static class PaymentMethodsArgs implements NavDirections {
    private final HashMap arguments = new HashMap();

    private PaymentMethodsArgs() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_to_payment_methods;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is the snake-case account_ui_mode, not the getter's name, and the destination
      // reads its value under this exact key.
      if (arguments.containsKey("account_ui_mode")) {
        AccountUiMode accountUiMode = (AccountUiMode) arguments.get("account_ui_mode");
        if (Parcelable.class.isAssignableFrom(AccountUiMode.class) || accountUiMode == null) {
          __result.putParcelable("account_ui_mode", Parcelable.class.cast(accountUiMode));
        } else if (Serializable.class.isAssignableFrom(AccountUiMode.class)) {
          __result.putSerializable("account_ui_mode", Serializable.class.cast(accountUiMode));
        } else {
          throw new UnsupportedOperationException(AccountUiMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // putSerializable accepts this constant, so AccountUiMode is Serializable, and
        // FORCE_RENTER is the fallback whenever the key is absent.
        __result.putSerializable("account_ui_mode", AccountUiMode.FORCE_RENTER);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public AccountUiMode getAccountUiMode() {
      // Returns null whenever the key is absent, unlike the bundle, which falls back to
      // FORCE_RENTER.
      return (AccountUiMode) arguments.get("account_ui_mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object != null && getClass() == object.getClass()) {
        PaymentMethodsArgs that = (PaymentMethodsArgs) object;
        if (arguments.containsKey("account_ui_mode") != that.arguments.containsKey("account_ui_mode")) {
          return false;
        }
        if (getAccountUiMode() != null ? !getAccountUiMode().equals(that.getAccountUiMode()) : that.getAccountUiMode() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With the key absent, getAccountUiMode is null and contributes 0, giving 31*1+0 = 31, then
      // 31*31 = 961 plus the action ID.
      result = 31 * result + (getAccountUiMode() != null ? getAccountUiMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToPaymentMethods(actionId=" + getActionId() + "){accountUiMode=" + getAccountUiMode() + "}";
    }
  }
}
