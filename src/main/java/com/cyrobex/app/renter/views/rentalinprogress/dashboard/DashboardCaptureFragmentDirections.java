/*
 * Supplies the navigation action from dashboard capture to dashboard confirm, which carries no
 * arguments.
 */
package com.cyrobex.app.renter.views.rentalinprogress.dashboard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class DashboardCaptureFragmentDirections {
  public static NavDirections actionToDashboardConfirm() {
    return new ActionOnlyNavDirections(R.id.action_dashboardCaptureFragment_to_dashboardConfirmFragment);
  }
}
