package com.cyrobex.app.renter.views.rentalinprogress

import kotlinx.coroutines.flow.receiveAsFlow

 suspend fun RentalInProgressViewModel.registerBluetoothState() {
    val stateChannel = otaKeyManager.a().q()
    // Stored first because collect suspends until the channel closes.
    setStateChannel(stateChannel)
    stateChannel.receiveAsFlow().collect(BluetoothStateCollector(this))
}
