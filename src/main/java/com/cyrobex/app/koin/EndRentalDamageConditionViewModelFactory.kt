/*
 * Supplies a Koin definition for EndRentalDamageConditionViewModel; both apolloClient and context
 * are looked up in the calling scope, so each type must be registered before this runs.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EndRentalDamageConditionViewModelFactory :
    Function2<Scope, ParametersHolder, EndRentalDamageConditionViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): EndRentalDamageConditionViewModel = EndRentalDamageConditionViewModel(
        apolloClient = scope.get(),
        context = scope.get()
    )
}
