/*
 * Builds the navigation actions that the account details screen fires, one static factory per
 * destination. The two licence actions carry no arguments. Every other factory returns a
 * UserDataAction whose bundle always holds a userData string, so the editor screens' Args classes
 * can read the value the field opens with.
 */
package com.cyrobex.app.account.views.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

/**
 * Navigation from the account details screen (written from AccountAccountFragment, its caller):
 * each editor opens with the value it edits as its userData argument.
 */
public class AccountFragmentDirections {
  public static NavDirections actionToLicence() {
    return new ActionOnlyNavDirections(R.id.action_to_licence);
  }

  public static NavDirections actionAccountAccountFragmentToLicenceProcess() {
    return new ActionOnlyNavDirections(R.id.action_accountAccountFragment_to_licence_process);
  }

  /**
   * Passes null userData, as do the phone number and email factories, so the editor gets no
   * starting value unless setUserData supplies one.
   */
  public static UserDataAction actionToUpdatePassword() {
    return new UserDataAction(R.id.action_to_update_password, null);
  }

  public static UserDataAction actionToUpdateFirstName(@Nullable String userData) {
    return new UserDataAction(R.id.action_to_update_first_name, userData);
  }

  public static UserDataAction actionToUpdateLastName(@Nullable String userData) {
    return new UserDataAction(R.id.action_to_update_last_name, userData);
  }

  public static UserDataAction actionToUpdateDateOfBirth(@Nullable String userData) {
    return new UserDataAction(R.id.action_to_update_date_of_birth, userData);
  }

  public static UserDataAction actionToUpdateAddressLine1(@Nullable String userData) {
    return new UserDataAction(R.id.action_to_update_address_line1, userData);
  }

  public static UserDataAction actionToUpdateAddressLine2(@Nullable String userData) {
    return new UserDataAction(R.id.action_to_update_address_line2, userData);
  }

  public static UserDataAction actionToUpdateTown(@Nullable String userData) {
    return new UserDataAction(R.id.action_to_update_town, userData);
  }

  public static UserDataAction actionToUpdatePostcode(@Nullable String userData) {
    return new UserDataAction(R.id.action_to_update_postcode, userData);
  }

  public static UserDataAction actionToUpdateCountry(@Nullable String userData) {
    return new UserDataAction(R.id.action_to_update_country, userData);
  }

  public static UserDataAction actionToUpdatePhoneNumber() {
    return new UserDataAction(R.id.action_to_update_phone_number, null);
  }

  public static UserDataAction actionToUpdateEmail() {
    return new UserDataAction(R.id.action_to_update_email, null);
  }

  /** An action to one of the editors, with its userData argument. */
  public static class UserDataAction implements NavDirections {
    private final int actionId;

    /**
     * Not final, because setUserData can replace the value after the factory has built the action.
     */
    @Nullable
    private String userData;

    /**
     * Private, so only the static factories above create actions, each pairing a fixed action id
     * with its value.
     */
    private UserDataAction(int actionId, @Nullable String userData) {
      this.actionId = actionId;
      this.userData = userData;
    }

    /**
     * Returns this so the call chains onto a factory, as in
     * actionToUpdateEmail().setUserData(value).
     */
    @NonNull
    public UserDataAction setUserData(@Nullable String userData) {
      this.userData = userData;
      return this;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle on each call, so a later setUserData shows up in the next call but not in a
      // bundle already handed out.
      Bundle arguments = new Bundle();
      // The key matches what the Args classes read with getString("userData"). A null value is
      // stored as null, and those classes open the field empty.
      arguments.putString("userData", userData);
      return arguments;
    }
  }
}
