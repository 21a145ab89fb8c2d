/*
 * Builds navigation actions out of the date and time step. One leads toward the results screen and
 * carries a search parameters string. The other, toward location search, is argument-free. The
 * SearchParametersAction constructor stores nothing, so getArguments takes its default branch and
 * writes the searchParameters key with a null value. For the same reason getSearchParameters
 * returns null. equals, hashCode and toString all go through that getter and the fixed action id.
 */
package com.cyrobex.app.renter.views.bookingprocess.datetime;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

import java.util.HashMap;

public class DateTimeDirections {
   public static DateTimeDirections.SearchParametersAction toSearchParameters() {
      return new DateTimeDirections.SearchParametersAction();
   }

   public static NavDirections actionToLocationSearch() {
      return new ActionOnlyNavDirections(R.id.action_toRentalBookingLocationSearch);
   }

   public static class SearchParametersAction implements NavDirections {
      private final HashMap arguments = new HashMap();

      private SearchParametersAction() {
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         if (this.arguments.containsKey("searchParameters")) {
            String searchParameters = (String)this.arguments.get("searchParameters");
            bundle.putString("searchParameters", searchParameters);
         } else {
            // Writing the key with an explicit null, rather than leaving it out, means the
            // receiver finds the key present with a null string.
            bundle.putString("searchParameters", (String)null);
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

               DateTimeDirections.SearchParametersAction that = (DateTimeDirections.SearchParametersAction)other;
               // Neither instance has the key, so this check and the null-safe string check both
               // pass, leaving the action id to decide.
               if (this.arguments.containsKey("searchParameters") != that.arguments.containsKey("searchParameters")) {
                  return false;
               }

               if (this.getSearchParameters() != null) {
                  if (!this.getSearchParameters().equals(that.getSearchParameters())) {
                     return false;
                  }
               } else if (that.getSearchParameters() != null) {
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

      public String getSearchParameters() {
         return (String)this.arguments.get("searchParameters");
      }

      @Override
      public int getActionId() {
         return R.id.action_rentalBookingDateTime_to_rentalBookingResultsMainFragment;
      }

      @Override
      public int hashCode() {
         int searchParametersHash;
         if (this.getSearchParameters() != null) {
            searchParametersHash = this.getSearchParameters().hashCode();
         } else {
            searchParametersHash = 0;
         }

         // With the string null, the hash is (0 + 31) * 31 = 961 plus the action id.
         return (searchParametersHash + 31) * 31 + this.getActionId();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ActionRentalBookingDateTimeToRentalBookingResultsMainFragment(actionId=");
         builder.append(this.getActionId());
         builder.append("){searchParameters=");
         builder.append(this.getSearchParameters());
         builder.append("}");
         return builder.toString();
      }
   }
}
