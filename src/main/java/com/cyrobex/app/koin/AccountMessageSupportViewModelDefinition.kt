package com.cyrobex.app.koin

import com.cyrobex.app.account.views.messagesupport.AccountMessageSupportViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// The three string parameters are taken from the definition parameters in order
val AccountMessageSupportViewModelDefinition: Scope.(ParametersHolder) -> AccountMessageSupportViewModel =
    { (parkingSheetId: String, rentalId: String, vehicleId: String) ->
        AccountMessageSupportViewModel(
            apolloClient = get(),
            linkedParkingId = parkingSheetId,
            linkedRentalId = rentalId,
            linkedVehicleId = vehicleId,
        )
    }
