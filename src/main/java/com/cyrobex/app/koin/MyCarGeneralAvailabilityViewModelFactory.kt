/*
 * Builds MyCarGeneralAvailabilityViewModel from the scope's myCarAvailabilityService and a vehicle
 * id taken from the first injection parameter and read as a String, so callers must pass it when
 * requesting the view model.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.edit.availability.general.MyCarGeneralAvailabilityViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarGeneralAvailabilityViewModelFactory :
    Function2<Scope, ParametersHolder, MyCarGeneralAvailabilityViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): MyCarGeneralAvailabilityViewModel = MyCarGeneralAvailabilityViewModel(
        myCarAvailabilityService = scope.get(),
        vehicleId = holder.component1<String>()
    )
}
