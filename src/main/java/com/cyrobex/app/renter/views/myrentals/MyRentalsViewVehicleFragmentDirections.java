/*
 * Builds the NavDirections for the rental's details screen. Argument-free actions use
 * ActionOnlyNavDirections; the rest fill a new Bundle on each call and wrap it with the action id
 * in WithArguments. Each Bundle key must match the name the destination reads.
 */
package com.cyrobex.app.renter.views.myrentals;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvito.apollo.PendingActionForReview;

import com.cyrobex.app.R;

/**
 * The actions of the rental's details screen (MyRentalsViewVehicleFragment), as its callers name
 * them.
 */
public class MyRentalsViewVehicleFragmentDirections {
  private MyRentalsViewVehicleFragmentDirections() {
  }

  public static NavDirections actionMyRentalsViewVehicleFragmentToExtendModifyBookingFragment() {
    return new ActionOnlyNavDirections(R.id.action_myRentalsViewVehicleFragment_to_extendModifyBookingFragment);
  }

  public static NavDirections actionToProfile(String userId) {
    Bundle arguments = new Bundle();
    arguments.putString("userId", userId);
    return new WithArguments(R.id.action_to_profile, arguments);
  }

  public static NavDirections actionMyRentalsViewVehicleFragmentToReviewFragment(float rating,
      PendingActionForReview pendingAction) {
    Bundle arguments = new Bundle();
    arguments.putFloat("rating", rating);
    // putParcelable needs PendingActionForReview to be Parcelable; the review screen receives it
    // together with the float rating.
    arguments.putParcelable("pendingActionForReview", pendingAction);
    return new WithArguments(R.id.action_myRentalsViewVehicleFragment_to_reviewFragment, arguments);
  }

  public static NavDirections toPaymentMethods() {
    return new ActionOnlyNavDirections(R.id.toPaymentMethods);
  }

  public static NavDirections actionMyRentalsViewVehicleFragmentToConditionReport(String rentalId,
      String vehicle, String end, String start) {
    Bundle arguments = new Bundle();
    arguments.putString("rentalId", rentalId);
    arguments.putString("vehicle", vehicle);
    // The parameter order is end before start, while the keys are named endTime and startTime. A
    // call (id, "v", "B", "A") stores endTime = "B" and startTime = "A", so callers must pass the
    // end first.
    arguments.putString("endTime", end);
    arguments.putString("startTime", start);
    return new WithArguments(R.id.action_myRentalsViewVehicleFragment_to_conditionReport, arguments);
  }

  public static NavDirections actionMyRentalsViewVehicleFragmentToAccountContactSupport() {
    return new ActionOnlyNavDirections(R.id.action_to_contact_support);
  }

  /**
   * Same role as the other screens' holders: it keeps the action id and Bundle as given and
   * returns them unchanged.
   */
  private static class WithArguments implements NavDirections {
    private final int actionId;

    private final Bundle arguments;

    WithArguments(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
