/*
 * Builds the NavDirections that leave the vehicle details screen. Factories with no arguments wrap
 * only an action id in ActionOnlyNavDirections. The others put their values into a new Bundle on
 * each call and pair it with the id in the private Action class, which the NavController reads
 * through getActionId and getArguments. The Bundle keys are the contract with each destination, so
 * a key spelled differently here is not the one the destination reads.
 */
package com.cyrobex.app.renter.views.bookingprocess.vehicledetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel;
import com.syvito.apollo.type.CustomerType;

/**
 * The vehicle details screen's actions (in no file: written from RentalBookingVehicleDetailsFragment,
 * which calls them), each with the arguments its destination reads.
 */
public class VehicleDetailsFragmentDirections {
   /**
    * Private, so the class is used only through its static factories.
    */
   private VehicleDetailsFragmentDirections() {
   }

   /** The dates, opened to change them: back to this screen once chosen. */
   public static NavDirections actionToDateTime(RentalBookingDateTimeViewModel.SelectionState selectionState) {
      Bundle arguments = new Bundle();
      // Always true on this route, so the date and time screen is told to pop back when done
      // rather than carry on forward.
      arguments.putBoolean("popBackStackOnComplete", true);
      // putSerializable compiles only because SelectionState is Serializable; the current
      // selection is handed over under this key.
      arguments.putSerializable("selectionState", selectionState);
      return new Action(R.id.action_vehicleDetails_to_rentalBookingDateTime, arguments);
   }

   public static NavDirections actionToProfile(String userId) {
      Bundle arguments = new Bundle();
      // Stored as given, so a null userId reaches the profile screen as a missing string.
      arguments.putString("userId", userId);
      return new Action(R.id.action_vehicleDetails_to_profile, arguments);
   }

   public static NavDirections actionRentalBookingVehicleDetailsToRentalBookingLocation() {
      return new ActionOnlyNavDirections(R.id.action_rentalBookingVehicleDetails_to_rentalBookingLocation);
   }

   public static NavDirections actionToSignInSignUp(CustomerType customerType) {
      Bundle arguments = new Bundle();
      // The enum goes in as a Serializable, and null is stored as null.
      arguments.putSerializable("customerType", customerType);
      return new Action(R.id.action_vehicleDetails_to_signInSignUp, arguments);
   }

   public static NavDirections actionToRentalBookingCheckout() {
      return new ActionOnlyNavDirections(R.id.action_to_rentalBookingCheckout);
   }

   /**
    * Holds the id and the Bundle it was given; getArguments hands back that same Bundle instance
    * on every call, so edits to it are seen by later readers.
    */
   private static final class Action implements NavDirections {
      private final int actionId;
      private final Bundle arguments;

      Action(int actionId, Bundle arguments) {
         this.actionId = actionId;
         this.arguments = arguments;
      }

      @Override
      public int getActionId() {
         return actionId;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
         return arguments;
      }
   }
}
