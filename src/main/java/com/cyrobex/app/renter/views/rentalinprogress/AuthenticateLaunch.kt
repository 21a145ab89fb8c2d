/*
 * Launches authenticateCalleBex with an empty callback in the view model's scope, so it ends when
 * that scope is cancelled.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AuthenticateLaunch(
  private val model: RentalInProgressViewModel
) : Function0<Unit> {
  override operator fun invoke() {
    model.viewModelScope.launch { model.authenticateCalleBex {} }
  }
}
