/*
 * Supplies a navigation direction for the action_navigate_up action, carrying no arguments and
 * built fresh on each call.
 */
package com.cyrobex.app.account.views.account.phone;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class PhoneNavigateUpDirections {
    public static NavDirections actionNavigateUp() {
        return new ActionOnlyNavDirections(R.id.action_navigate_up);
    }
}
