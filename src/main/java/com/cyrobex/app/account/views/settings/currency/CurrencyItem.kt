/*
 * Wraps a currency with an observable selection flag for list binding.
 */
package com.cyrobex.app.account.views.settings.currency

import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.AccountModels.Currency2

class CurrencyItem(val currency: Currency2) {
    val selected = MutableLiveData<Boolean?>()
}
