/*
 * Pairs a payout bank account and document status with an observable status and a selection flag.
 */
package com.cyrobex.app.account.views.settings.paymentmethods

import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.AccountModels

class BankAccountItem(
    val bankAccount: AccountModels.PayoutBankAccount,
    val documentStatus: String?
) {
    val statusLiveData = MutableLiveData<Boolean>()

    var isSelected = false
}
