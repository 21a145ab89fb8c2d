package com.cyrobex.app.koin

import com.cyrobex.app.account.views.howitworks.HowItWorksViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * The constructor parameter's type decides which registered instance get() returns.
 */
val HowItWorksViewModelDefinition: Scope.(a_2) -> HowItWorksViewModel = {
    HowItWorksViewModel(get())
}
