package com.cyrobex.app.koin

import com.cyrobex.app.account.views.settings.notifications.AccountNotificationsViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * The definition parameter is unused, and accountRepo is resolved by its declared type.
 */
val AccountNotificationsViewModelDefinition: Scope.(a_2) -> AccountNotificationsViewModel = {
    AccountNotificationsViewModel(
        accountRepo = get(),
    )
}
