/*
 * Provides two ways out of the booking confirmation screen. One is an argument-free action toward
 * the licence process. The other is a RentalDetailsAction that carries a rental id and a section
 * name to the rental details destination. The factory passes both strings to the private
 * constructor, which stores them in a map. getArguments copies each into a Bundle as a string, and
 * equals, hashCode and toString use the same two values together with the fixed action id.
 */
package com.cyrobex.app.renter.views.bookingprocess.confirmation;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class ConfirmationDirections {
   public static NavDirections actionToLicenceProcess() {
      return new ActionOnlyNavDirections(R.id.action_rentalBookingConfirmation_to_licenceProcess);
   }

   public static ConfirmationDirections.RentalDetailsAction actionToRentalDetails(String rentalId, String section) {
      return new ConfirmationDirections.RentalDetailsAction(rentalId, section);
   }

   public static class RentalDetailsAction implements NavDirections {
      private final HashMap arguments = new HashMap();

      private RentalDetailsAction(String rentalId, String section) {
         // Both keys are stored even for null values, so getArguments always writes both and the
         // destination gets null strings instead of missing keys.
         this.arguments.put("rentalId", rentalId);
         this.arguments.put("section", section);
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         // For instances built by the constructor, the containsKey checks always pass, and
         // putString accepts a null value.
         if (this.arguments.containsKey("rentalId")) {
            String rentalId = (String)this.arguments.get("rentalId");
            bundle.putString("rentalId", rentalId);
         }

         if (this.arguments.containsKey("section")) {
            String section = (String)this.arguments.get("section");
            bundle.putString("section", section);
         }

         return bundle;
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

               ConfirmationDirections.RentalDetailsAction that = (ConfirmationDirections.RentalDetailsAction)other;
               if (this.arguments.containsKey("rentalId") != that.arguments.containsKey("rentalId")) {
                  return false;
               }

               // Each string is compared null-safely, where two nulls are equal and one null is
               // not; the section is checked only after the rental id matches.
               if (this.getRentalId() != null) {
                  if (!this.getRentalId().equals(that.getRentalId())) {
                     return false;
                  }
               } else if (that.getRentalId() != null) {
                  return false;
               }

               if (this.arguments.containsKey("section") != that.arguments.containsKey("section")) {
                  return false;
               }

               if (this.getSection() != null) {
                  if (!this.getSection().equals(that.getSection())) {
                     return false;
                  }
               } else if (that.getSection() != null) {
                  return false;
               }

               if (this.getActionId() != that.getActionId()) {
                  return false;
               }

               result = true;
            }

            return result;
         }

         return result;
      }

      public String getRentalId() {
         return (String)this.arguments.get("rentalId");
      }

      @Override
      public int getActionId() {
         return R.id.action_rentalBookingHome_to_my_rentals_rental_details;
      }

      public String getSection() {
         return (String)this.arguments.get("section");
      }

      @Override
      public int hashCode() {
         byte noSectionHash = 0;
         int rentalIdHash;
         if (this.getRentalId() != null) {
            rentalIdHash = this.getRentalId().hashCode();
         } else {
            rentalIdHash = 0;
         }

         // The parts fold as ((rentalIdHash + 31) * 31 + sectionHash) * 31 + actionId, and a null
         // string adds 0; with both strings null that is 961 * 31 = 29791 plus the action id.
         int result = (rentalIdHash + 31) * 31;
         int sectionHash = noSectionHash;
         if (this.getSection() != null) {
            sectionHash = this.getSection().hashCode();
         }

         return (result + sectionHash) * 31 + this.getActionId();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ActionRentalBookingHomeToMyRentalsRentalDetails(actionId=");
         builder.append(this.getActionId());
         builder.append("){rentalId=");
         builder.append(this.getRentalId());
         builder.append(", section=");
         builder.append(this.getSection());
         builder.append("}");
         return builder.toString();
      }
   }
}
