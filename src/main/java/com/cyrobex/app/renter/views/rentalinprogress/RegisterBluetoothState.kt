/*
 * Subscribes to the active service's Bluetooth state channel and hands it to the view model. It
 * then suspends, passing each pair to BluetoothStateCollector until the channel closes.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

 suspend fun RentalInProgressViewModel.registerBluetoothStateImpl() {
    val stateChannel = otaKeyManager.activeService.observeBluetoothState()
    setStateChannel(stateChannel)
    BluetoothStateCollector(this).emitAll(stateChannel.receiveAsFlow())
}
