/*
 * Builds the NavDirections for a booking's ended screen. The factories that need values fill a
 * fresh Bundle under fixed keys and wrap it with its action id through withArgs, while contact
 * support and payment methods carry no arguments.
 */
package com.cyrobex.app.owner.views.mybookings.rentals;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;
import com.syvito.apollo.PendingActionForReview;

/**
 * Where a booking's ended screen leads (written from MyBookingsViewRentalEndedFragment's calls):
 * the driver's profile, the review of the renter, the rental's thread, contact support, payment
 * methods and the rental's condition reports.
 */
public class RentalEndedDirections {
  private RentalEndedDirections() {
  }

  /**
   * Same wrapper as the upcoming screen's: the Bundle is held by reference and returned as it is
   * on every getArguments call.
   */
  private static NavDirections withArgs(int actionId, Bundle arguments) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return actionId;
      }

      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }

  public static NavDirections toProfile(String userId) {
    Bundle arguments = new Bundle();
    arguments.putString("userId", userId);
    return withArgs(R.id.action_myViewRentalEnded_to_profile, arguments);
  }

  /**
   * The rating goes in as a float and the pending action as a Parcelable, so the destination must
   * read them with the matching Bundle getters under these keys.
   */
  public static NavDirections toReviewFragment(float rating, PendingActionForReview pendingActionForReview) {
    Bundle arguments = new Bundle();
    arguments.putFloat("rating", rating);
    arguments.putParcelable("pendingActionForReview", pendingActionForReview);
    return withArgs(R.id.action_myViewRentalEnded_to_reviewFragment, arguments);
  }

  public static NavDirections toRentalThread(String threadId) {
    Bundle arguments = new Bundle();
    arguments.putString("threadId", threadId);
    return withArgs(R.id.action_myViewRentalEnded_to_myRentalThread, arguments);
  }

  public static NavDirections toAccountContactSupport() {
    return new ActionOnlyNavDirections(R.id.action_myViewRentalEnded_to_accountContactSupport);
  }

  public static NavDirections toAccountPaymentMethods() {
    return new ActionOnlyNavDirections(R.id.action_myViewRentalEnded_to_accountPaymentMethods);
  }

  /** The end comes first, as on the renter's own rental (MyRentalsViewVehicleFragmentDirections). */
  public static NavDirections toDamageCondition(String rentalId, String vehicle, String endTime, String startTime) {
    Bundle arguments = new Bundle();
    arguments.putString("rentalId", rentalId);
    arguments.putString("vehicle", vehicle);
    // Keys are set by name, not by parameter position: toDamageCondition("r1", json, "18:00",
    // "09:00") stores startTime "09:00" and endTime "18:00". These are the keys
    // MyBookingsDamageConditionFragmentArgs reads, and it throws there if rentalId is null.
    arguments.putString("startTime", startTime);
    arguments.putString("endTime", endTime);
    return withArgs(R.id.action_myViewRentalEnded_to_myBookingsDamageCondition, arguments);
  }
}
