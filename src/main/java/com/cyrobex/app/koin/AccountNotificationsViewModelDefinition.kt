/*
 * Builds AccountNotificationsViewModel for Koin with accountRepo from the scope, constructing a
 * new instance on each call.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.settings.notifications.AccountNotificationsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountNotificationsViewModelDefinition: Scope.(ParametersHolder) -> AccountNotificationsViewModel = {
    AccountNotificationsViewModel(
        accountRepo = get(),
    )
}
