/*
 * Builds the NavDirections that a booking's upcoming screen hands to navigation. Each factory that
 * needs values puts them in a fresh Bundle under fixed keys and pairs it with an action id through
 * withArgs, while the actions with no values use ActionOnlyNavDirections.
 */
package com.cyrobex.app.owner.views.mybookings.rentals;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

/**
 * Where a booking's upcoming screen leads (written from MyBookingsViewRentalUpcomingFragment's
 * calls): the driver's profile, payment methods, the rental's thread, the cancellation's result
 * screens and contact support.
 */
public class MyViewRentalUpcomingFragmentDirections {
  private MyViewRentalUpcomingFragmentDirections() {
  }

  /**
   * Wraps the action id and Bundle in an anonymous NavDirections that returns the same Bundle
   * object on every call, so any change made to that Bundle after handing it over shows in the
   * directions.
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

  public static NavDirections actionToProfile(String userId) {
    Bundle arguments = new Bundle();
    arguments.putString("userId", userId);
    return withArgs(R.id.action_myViewRentalUpcoming_to_profile, arguments);
  }

  public static NavDirections actionMyViewRentalUpcomingToAccountPaymentMethods() {
    return new ActionOnlyNavDirections(R.id.action_myViewRentalUpcoming_to_accountPaymentMethods);
  }

  public static NavDirections actionMyViewRentalUpcomingToMyRentalThread(String threadId) {
    Bundle arguments = new Bundle();
    arguments.putString("threadId", threadId);
    return withArgs(R.id.action_myViewRentalUpcoming_to_myRentalThread, arguments);
  }

  /**
   * These keys match what CancelRentalConfirmFragmentArgs.fromBundle reads; a null vehicleId makes
   * that read throw, while name and fee may be null.
   */
  public static NavDirections actionMyViewRentalUpcomingToMyCancelRentalConfirm(String vehicleId, String name, String fee) {
    Bundle arguments = new Bundle();
    arguments.putString("vehicleId", vehicleId);
    arguments.putString("name", name);
    arguments.putString("fee", fee);
    return withArgs(R.id.action_myViewRentalUpcoming_to_myCancelRentalConfirm, arguments);
  }

  /**
   * The name key is the one CancelRentalFailFragmentArgs reads, and a null name reaches that
   * screen as null.
   */
  public static NavDirections actionMyViewRentalUpcomingToMyCancelRentalFail(String name) {
    Bundle arguments = new Bundle();
    arguments.putString("name", name);
    return withArgs(R.id.action_myViewRentalUpcoming_to_myCancelRentalFail, arguments);
  }

  public static NavDirections actionMyViewRentalUpcomingToAccountContactSupport() {
    return new ActionOnlyNavDirections(R.id.action_myViewRentalUpcoming_to_accountContactSupport);
  }
}
