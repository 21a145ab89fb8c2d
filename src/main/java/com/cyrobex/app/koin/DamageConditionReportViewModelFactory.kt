/*
 * Supplies a Koin definition that builds DamageConditionReportViewModel, resolving apolloClient
 * and context from the scope by the type each constructor parameter declares.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.damage.DamageConditionReportViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DamageConditionReportViewModelFactory :
    Function2<Scope, ParametersHolder, DamageConditionReportViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): DamageConditionReportViewModel = DamageConditionReportViewModel(
        apolloClient = scope.get(),
        context = scope.get()
    )
}
