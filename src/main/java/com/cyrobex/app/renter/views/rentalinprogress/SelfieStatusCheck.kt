/*
 * Fetches the rental's selfie verification status once, then either posts a settled result or
 * reschedules the runnable to check again.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.type.SelfieVerificationStatus
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.utils.safeAPI

class SelfieStatusCheck(
  private val runnable: RentalInProgressViewModel.CheckSelfVerificationStatusRunnable,
  private val model: RentalInProgressViewModel
) {
  suspend operator fun invoke() {
    try {
      val response = safeAPI {
        model.dataRepo.fetchVerificationStatus(model.rental.value?.id() ?: "")
      }?.data?.rental()?.pickup()?.selfieVerificationStatus()

      // Null data and VERIFYING both reschedule; any other status is posted to the view model.
      if (response != null && response != SelfieVerificationStatus.VERIFYING)
        model.getSelfieVerificationStatus().postValue(response)
      else
        runnable.schedule()
    } catch (e: Exception) {
      // After the error is handled the check is rescheduled, so a thrown fetch does not end the
      // polling.
      e.handleError()
      runnable.schedule()
    }
  }
}
