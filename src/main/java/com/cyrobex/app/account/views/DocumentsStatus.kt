/*
 * Derives the payout bank account verification state shown for a user from the verification status
 * string and its detail fields.
 */
package com.cyrobex.app.account.views

import com.syvito.apollo.AccountModels
import com.cyrobex.app.views.StatusView

/**
 * Details count as empty only if both details and code are null or empty. Branch order matters:
 * with details present, a null or "verified" status still gives FAILED. With no details, any
 * status other than the three listed, null included, gives PENDING.
 */
val DocumentsStatus = { me: AccountModels.Me? ->
    val payoutBankAccountsVerification = me?.settings?.paymentMethodSetting?.payoutBankAccountsVerification
    val isEmpty = payoutBankAccountsVerification?.payoutBankAccountsVerificationDetails.isNullOrEmpty() &&
            payoutBankAccountsVerification?.payoutBankAccountsVerificationDetailsCode.isNullOrEmpty()

    val status = payoutBankAccountsVerification?.payoutBankAccountsVerificationStatus
    when
    {
        // Verification details present while not "unverified" means the verification failed
        !isEmpty && status != "unverified" -> StatusView.StatusState.FAILED
        status == "verified" -> StatusView.StatusState.VERIFIED
        status == "failed" -> StatusView.StatusState.FAILED
        status == "unverified" -> StatusView.StatusState.UNVERIFIED
        else -> StatusView.StatusState.PENDING
    }
}
