/*
 * Koin definition that creates AccountFeedbackViewModel, taking its repo from the scope and
 * ignoring any passed parameters.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.feedback.AccountFeedbackViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountFeedbackViewModelDefinition: Scope.(ParametersHolder) -> AccountFeedbackViewModel = {
    AccountFeedbackViewModel(
        repo = get(),
    )
}
