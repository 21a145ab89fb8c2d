/*
 * Wraps a saved payment method with an observable selection value and a plain selection flag.
 */
package com.cyrobex.app.account.views.settings.paymentmethods

import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.AccountModels

class PaymentMethodItem(val paymentMethod: AccountModels.PaymentMethod2) {
    val selectedLiveData = MutableLiveData<Boolean>()

    var isSelected = false
}
