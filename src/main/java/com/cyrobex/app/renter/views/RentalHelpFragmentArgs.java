/*
 * Reads the two boolean flags of the rental help screen from a navigation Bundle and keeps them in
 * a private map for typed access. fromBundle is the only way to build an instance. It stores both
 * keys and defaults each to false, so the getters can unbox without a null check. equals, hashCode
 * and toString all read through those getters, so two instances built from bundles with the same
 * flag values compare equal and hash alike.
 */
package com.cyrobex.app.renter.views;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RentalHelpFragmentArgs implements NavArgs {
   private final HashMap arguments = new HashMap();

   private RentalHelpFragmentArgs() {
   }

   public static RentalHelpFragmentArgs fromBundle(Bundle bundle) {
      RentalHelpFragmentArgs args = new RentalHelpFragmentArgs();
      // Setting the class loader before any read lets values in a parcelled Bundle be unmarshalled
      // with this app's classes; a null bundle fails here with a NullPointerException.
      bundle.setClassLoader(RentalHelpFragmentArgs.class.getClassLoader());
      // Only a missing key, not a stored false, takes the default branch, and both branches leave
      // a Boolean in the map.
      if (bundle.containsKey("isFromRentalStart")) {
         boolean isFromRentalStart = bundle.getBoolean("isFromRentalStart");
         args.arguments.put("isFromRentalStart", isFromRentalStart);
      } else {
         args.arguments.put("isFromRentalStart", false);
      }

      if (bundle.containsKey("isFromRentalMid")) {
         boolean isFromRentalMid = bundle.getBoolean("isFromRentalMid");
         args.arguments.put("isFromRentalMid", isFromRentalMid);
      } else {
         args.arguments.put("isFromRentalMid", false);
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

            RentalHelpFragmentArgs that = (RentalHelpFragmentArgs)other;
            // Because fromBundle always stores both keys, these key checks always pass between
            // instances, and the value checks decide the result.
            if (this.arguments.containsKey("isFromRentalStart") != that.arguments.containsKey("isFromRentalStart")) {
               return false;
            }

            if (this.isFromRentalStart() != that.isFromRentalStart()) {
               return false;
            }

            if (this.arguments.containsKey("isFromRentalMid") != that.arguments.containsKey("isFromRentalMid")) {
               return false;
            }

            if (this.isFromRentalMid() != that.isFromRentalMid()) {
               return false;
            }

            result = true;
         }

         return result;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Combines the flags as (31 + start) * 31 + mid; for example, start true and mid false gives
      // 32 * 31 + 0 = 992, and both false gives 961.
      byte midHash = 1;
      int result = 31;
      int startHash;
      if (this.isFromRentalStart()) {
         startHash = 1;
      } else {
         startHash = 0;
      }

      if (!this.isFromRentalMid()) {
         midHash = 0;
      }

      return (result + startHash) * 31 + midHash;
   }

   public boolean isFromRentalMid() {
      // The unboxing never meets null because fromBundle always puts a Boolean under this key.
      return (Boolean)this.arguments.get("isFromRentalMid");
   }

   public boolean isFromRentalStart() {
      return (Boolean)this.arguments.get("isFromRentalStart");
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RentalHelpFragmentArgs{isFromRentalStart=");
      builder.append(this.isFromRentalStart());
      builder.append(", isFromRentalMid=");
      builder.append(this.isFromRentalMid());
      builder.append("}");
      return builder.toString();
   }
}
