/*
 * Turns the repo's account info into two values for the licence screen's layout: a status badge
 * state and a failure message line. Both are derived from the same verificationResult through
 * LiveDataCombiner.transform.
 */
package com.cyrobex.app.account.views.drivinglicence

import androidx.lifecycle.ViewModel
import com.syvito.apollo.type.IxsafenCheckResult
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.views.StatusView

internal class AccountLicenceViewModel(
    private val accountRepo: AccountRepo
) : ViewModel() {

    val verificationResult = accountRepo.accountInfo

    val drivingLicenceStatus = LiveDataCombiner.transform(verificationResult) {
        when (it?.status) {
            // Only SUCCESS and IN_PROGRESS map to a non-failed state. FAIL, any other status, or a
            // null account or status all show FAILED.
            IxsafenCheckResult.SUCCESS -> StatusView.StatusState.VERIFIED
            IxsafenCheckResult.IN_PROGRESS -> StatusView.StatusState.PENDING
            else -> StatusView.StatusState.FAILED
        }
    }


    val ixsafenFailMessages = LiveDataCombiner.transform(verificationResult) {
        // Messages appear only for FAIL. Two messages "x" and "y" are joined into "x, y". A null
        // list stays null.
        if (it?.status == IxsafenCheckResult.FAIL) {
            it.ixsafenFailMessages?.joinToString()
        } else null
    }

}
