/*
 * Builds the navigation action from the deposit step to the booking confirmation, carrying one
 * checkout id. actionToConfirmation wraps the id in a CheckoutDepositConfirmationAction. That
 * action's getArguments copies the id into a Bundle under the key checkoutId, and its getActionId
 * supplies the fixed destination resource. equals and hashCode cover both the id and the action
 * id, so equal actions match in hashed collections.
 */
package com.cyrobex.app.renter.views.bookingprocess.checkout;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class CheckoutDepositDirections {
   public static CheckoutDepositDirections.CheckoutDepositConfirmationAction actionToConfirmation(String checkoutId) {
      return new CheckoutDepositDirections.CheckoutDepositConfirmationAction(checkoutId);
   }

   public static class CheckoutDepositConfirmationAction implements NavDirections {
      private final HashMap arguments = new HashMap();

      private CheckoutDepositConfirmationAction(String checkoutId) {
         // The key is stored even when checkoutId is null, so getArguments always writes it and
         // the receiver gets a null string rather than a missing key.
         this.arguments.put("checkoutId", checkoutId);
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         if (this.arguments.containsKey("checkoutId")) {
            String checkoutId = (String)this.arguments.get("checkoutId");
            bundle.putString("checkoutId", checkoutId);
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

               CheckoutDepositDirections.CheckoutDepositConfirmationAction that = (CheckoutDepositDirections.CheckoutDepositConfirmationAction)other;
               if (this.arguments.containsKey("checkoutId") != that.arguments.containsKey("checkoutId")) {
                  return false;
               }

               // The ids are compared null-safely: two null ids count as equal, while a null and a
               // non-null id do not.
               if (this.getCheckoutId() != null) {
                  if (!this.getCheckoutId().equals(that.getCheckoutId())) {
                     return false;
                  }
               } else if (that.getCheckoutId() != null) {
                  return false;
               }

               // Instances of this class always return the same resource here, so after the class
               // check this comparison cannot fail.
               if (this.getActionId() != that.getActionId()) {
                  return false;
               }

               result = true;
            }

            return result;
         }

         return result;
      }

      public String getCheckoutId() {
         return (String)this.arguments.get("checkoutId");
      }

      @Override
      public int getActionId() {
         return R.id.action_rentalBookingCheckoutDepositFragment_to_rentalBookingConfirmation;
      }

      @Override
      public int hashCode() {
         int checkoutIdHash;
         if (this.getCheckoutId() != null) {
            checkoutIdHash = this.getCheckoutId().hashCode();
         } else {
            checkoutIdHash = 0;
         }

         // For a null id this gives 31 * 31 = 961 plus the action id; int arithmetic wraps
         // silently on overflow, which does not harm a hash.
         return (checkoutIdHash + 31) * 31 + this.getActionId();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ActionRentalBookingCheckoutDepositFragmentToRentalBookingConfirmation(actionId=");
         builder.append(this.getActionId());
         builder.append("){checkoutId=");
         builder.append(this.getCheckoutId());
         builder.append("}");
         return builder.toString();
      }
   }
}
