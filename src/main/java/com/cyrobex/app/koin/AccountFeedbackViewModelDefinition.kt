package com.cyrobex.app.koin

import com.cyrobex.app.account.views.feedback.AccountFeedbackViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * accountRepo is found by type, and the definition parameter is not read.
 */
val AccountFeedbackViewModelDefinition: Scope.(a_2) -> AccountFeedbackViewModel = {
    AccountFeedbackViewModel(
        accountRepo = get(),
    )
}
