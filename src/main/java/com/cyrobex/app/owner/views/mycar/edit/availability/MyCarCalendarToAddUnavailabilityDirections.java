/*
 * Returns a new navigation action that carries only a fixed action id and no arguments, leading to
 * the add-unavailability destination.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class MyCarCalendarToAddUnavailabilityDirections {
  @NonNull
  public static NavDirections toAddUnavailability() {
    return new ActionOnlyNavDirections(R.id.action_myCarCalendarDay_to_myCarCalendarAddUnavailability);
  }
}
