/*
 * Builds MyCarAvailabilityViewModel for Koin; its single dependency, myCarAvailabilityService, is
 * resolved from the scope by that parameter's declared type, and creation fails if none is
 * registered.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarAvailabilityViewModelFactory :
    Function2<Scope, ParametersHolder, MyCarAvailabilityViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): MyCarAvailabilityViewModel = MyCarAvailabilityViewModel(
        myCarAvailabilityService = scope.get()
    )
}
