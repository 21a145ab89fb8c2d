/*
 * Offers two ways from the checkout screen toward payment methods. actionToPaymentMethodsFragment
 * returns a bare action with an empty argument bundle. toPaymentMethods returns a
 * PaymentMethodsAction, which always puts an account UI mode into its bundle. The
 * PaymentMethodsAction constructor puts no entry in the argument map, so getArguments writes the
 * FOLLOW_ACCOUNT default and getAccountUiMode returns null. Its equals, hashCode and toString read
 * the map through that getter.
 */
package com.cyrobex.app.renter.views.bookingprocess.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.AccountUiMode;

import java.io.Serializable;
import java.util.HashMap;

public class CheckoutDirections {
   public static NavDirections actionToPaymentMethodsFragment() {
      // This targets a different destination resource from PaymentMethodsAction and carries no
      // arguments.
      return new ActionOnlyNavDirections(R.id.action_rentalBookingCheckout_to_rentalBookingCheckoutPaymentFragment);
   }

   public CheckoutDirections() {
   }

   public static CheckoutDirections.PaymentMethodsAction toPaymentMethods() {
      return new CheckoutDirections.PaymentMethodsAction();
   }

   public static class PaymentMethodsAction implements NavDirections {
      private final HashMap arguments = new HashMap();

      private PaymentMethodsAction() {
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         if (this.arguments.containsKey("account_ui_mode")) {
            AccountUiMode accountUiMode = (AccountUiMode)this.arguments.get("account_ui_mode");
            // A present mode is stored in one of three ways. If its type is Parcelable or the
            // value is null, it goes through putParcelable. Otherwise, if the type is
            // Serializable, it goes through putSerializable. A type that is neither throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(AccountUiMode.class) && accountUiMode != null) {
               if (Serializable.class.isAssignableFrom(AccountUiMode.class)) {
                  bundle.putSerializable("account_ui_mode", (Serializable)Serializable.class.cast(accountUiMode));
               } else {
                  StringBuilder message = new StringBuilder();
                  message.append(AccountUiMode.class.getName());
                  message.append(" must implement Parcelable or Serializable or must be an Enum.");
                  throw new UnsupportedOperationException(message.toString());
               }
            } else {
               bundle.putParcelable("account_ui_mode", (Parcelable)Parcelable.class.cast(accountUiMode));
            }
         } else {
            // With no mode in the map, the bundle still gets FOLLOW_ACCOUNT, stored as a
            // Serializable, so the destination never finds the key missing.
            bundle.putSerializable("account_ui_mode", AccountUiMode.FOLLOW_ACCOUNT);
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

               CheckoutDirections.PaymentMethodsAction that = (CheckoutDirections.PaymentMethodsAction)other;
               // Both instances have the same map contents here, so the null-safe mode check and
               // the action id decide the result; two null modes count as equal.
               if (this.arguments.containsKey("account_ui_mode") != that.arguments.containsKey("account_ui_mode")) {
                  return false;
               }

               if (this.getAccountUiMode() != null) {
                  if (!this.getAccountUiMode().equals(that.getAccountUiMode())) {
                     return false;
                  }
               } else if (that.getAccountUiMode() != null) {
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

      public AccountUiMode getAccountUiMode() {
         return (AccountUiMode)this.arguments.get("account_ui_mode");
      }

      @Override
      public int getActionId() {
         return R.id.action_to_payment_methods;
      }

      @Override
      public int hashCode() {
         int accountUiModeHash;
         if (this.getAccountUiMode() != null) {
            accountUiModeHash = this.getAccountUiMode().hashCode();
         } else {
            accountUiModeHash = 0;
         }

         // With the mode null, as the constructor leaves it, the hash is 31 * 31 = 961 plus the
         // action id.
         return (accountUiModeHash + 31) * 31 + this.getActionId();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ActionToPaymentMethods(actionId=");
         builder.append(this.getActionId());
         builder.append("){accountUiMode=");
         builder.append(this.getAccountUiMode());
         builder.append("}");
         return builder.toString();
      }
   }
}
