/*
 * Koin definition that builds AccountPaymentMethodsViewModel from one scope-resolved dependency,
 * with definition parameters left unused.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountPaymentMethodsViewModelDefinition: Scope.(ParametersHolder) -> AccountPaymentMethodsViewModel = {
    AccountPaymentMethodsViewModel(get())
}
