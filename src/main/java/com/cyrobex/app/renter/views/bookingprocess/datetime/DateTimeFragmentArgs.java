/*
 * Reads the date and time screen's arguments from a navigation Bundle: a popBackStackOnComplete
 * flag and an optional SelectionState from RentalBookingDateTimeViewModel. fromBundle is the only
 * way to build an instance and always stores both keys, with false and null as defaults. So
 * isPopBackStackOnComplete can unbox safely, while getSelectionState may return null. equals,
 * hashCode and toString read the values through those getters.
 */
package com.cyrobex.app.renter.views.bookingprocess.datetime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DateTimeFragmentArgs implements NavArgs {
   private final HashMap arguments = new HashMap();

   private DateTimeFragmentArgs() {
   }

   public static DateTimeFragmentArgs fromBundle(Bundle bundle) {
      DateTimeFragmentArgs args = new DateTimeFragmentArgs();
      // Setting the class loader first lets a parcelled or serialized SelectionState be rebuilt
      // with the app's classes; a null bundle fails here with a NullPointerException.
      bundle.setClassLoader(DateTimeFragmentArgs.class.getClassLoader());
      RentalBookingDateTimeViewModel.SelectionState selectionState;
      if (bundle.containsKey("popBackStackOnComplete")) {
         boolean popBackStackOnComplete = bundle.getBoolean("popBackStackOnComplete");
         args.arguments.put("popBackStackOnComplete", popBackStackOnComplete);
      } else {
         args.arguments.put("popBackStackOnComplete", false);
      }

      if (bundle.containsKey("selectionState")) {
         // The value is read only when the type is Parcelable or Serializable; otherwise an
         // UnsupportedOperationException names the class, even if the stored value is null.
         if (!Parcelable.class.isAssignableFrom(RentalBookingDateTimeViewModel.SelectionState.class) && !Serializable.class.isAssignableFrom(RentalBookingDateTimeViewModel.SelectionState.class)) {
            StringBuilder message = new StringBuilder();
            message.append(RentalBookingDateTimeViewModel.SelectionState.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }

         // The cast throws ClassCastException if the key holds an object of another type, while a
         // stored null passes through as null.
         selectionState = (RentalBookingDateTimeViewModel.SelectionState)bundle.get("selectionState");
         args.arguments.put("selectionState", selectionState);
      } else {
         // An absent key still gets an entry, so the map always holds both keys and the
         // containsKey checks in equals always agree.
         args.arguments.put("selectionState", (Object)null);
      }

      return args;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         result = true;
      } else {
         if (other != null) {
            if (this.getClass() != other.getClass()) {
               return false;
            }

            DateTimeFragmentArgs that = (DateTimeFragmentArgs)other;
            if (this.arguments.containsKey("popBackStackOnComplete") != that.arguments.containsKey("popBackStackOnComplete")) {
               return false;
            }

            if (this.isPopBackStackOnComplete() != that.isPopBackStackOnComplete()) {
               return false;
            }

            if (this.arguments.containsKey("selectionState") != that.arguments.containsKey("selectionState")) {
               return false;
            }

            // The selection state is compared with its own equals, null-safely: two nulls are
            // equal, one null is not.
            if (this.getSelectionState() != null) {
               if (!this.getSelectionState().equals(that.getSelectionState())) {
                  return false;
               }
            } else if (that.getSelectionState() != null) {
               return false;
            }

            result = true;
         }

         return result;
      }

      return result;
   }

   public RentalBookingDateTimeViewModel.SelectionState getSelectionState() {
      return (RentalBookingDateTimeViewModel.SelectionState)this.arguments.get("selectionState");
   }

   @Override
   public int hashCode() {
      int selectionHash = 0;
      int result = 31;
      byte popHash;
      if (this.isPopBackStackOnComplete()) {
         popHash = 1;
      } else {
         popHash = 0;
      }

      if (this.getSelectionState() != null) {
         selectionHash = this.getSelectionState().hashCode();
      }

      // Combines as (31 + pop) * 31 + selectionHash; for example, pop true with no selection gives
      // 32 * 31 = 992, and pop false with no selection gives 961.
      return (result + popHash) * 31 + selectionHash;
   }

   public boolean isPopBackStackOnComplete() {
      // The unboxing never meets null because fromBundle always puts a Boolean under this key.
      return (Boolean)this.arguments.get("popBackStackOnComplete");
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RentalBookingDateTimeFragmentArgs{popBackStackOnComplete=");
      builder.append(this.isPopBackStackOnComplete());
      builder.append(", selectionState=");
      builder.append(this.getSelectionState());
      builder.append("}");
      return builder.toString();
   }
}
