/*
 * Supplies an argument-free navigation direction for the resource action
 * action_accountLicenceFragment_to_licence_process, creating a new object on each call.
 */
package com.cyrobex.app.account.views.drivinglicence;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class LicenceProcessDirections {
    public static NavDirections actionToLicenceProcess() {
        return new ActionOnlyNavDirections(R.id.action_accountLicenceFragment_to_licence_process);
    }
}
