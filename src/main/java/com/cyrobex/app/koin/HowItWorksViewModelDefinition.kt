/*
 * Creates HowItWorksViewModel for Koin, resolving its single constructor argument from the scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.howitworks.HowItWorksViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val HowItWorksViewModelDefinition: Scope.(ParametersHolder) -> HowItWorksViewModel = {
    HowItWorksViewModel(get())
}
