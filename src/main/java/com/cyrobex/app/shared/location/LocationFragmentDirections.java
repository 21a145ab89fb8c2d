package com.cyrobex.app.shared.location;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

public class LocationFragmentDirections {
  /**
   * The action carries no arguments, so the destination receives an empty bundle.
   */
  public static NavDirections actionToLocationMapSearch() {
    return new ActionOnlyNavDirections(R.id.action_to_locationMapSearch);
  }
}
