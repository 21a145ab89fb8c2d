/*
 * Turns pairs of Bluetooth states from a flow into view model updates. Only the first element
 * picks the branch, and any state other than DISCONNECTED or CONNECTED is ignored.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.cyrobex.app.renter.views.views.BleConnectionView
import com.callebex.sdk.service.ble.enumerator.BluetoothState
import kotlinx.coroutines.flow.FlowCollector

 class BluetoothStateCollector(private val viewModel: RentalInProgressViewModel) :
    FlowCollector<Pair<BluetoothState, BluetoothState>> {
    override suspend fun emit(value: Pair<BluetoothState, BluetoothState>) {
        when (value.first) {
            BluetoothState.DISCONNECTED -> {
                // A disconnect resets the view model only if the second element is CONNECTED or
                // useContiKaas is true; otherwise nothing happens.
                if (value.second == BluetoothState.CONNECTED || viewModel.otaKeyManager.useContiKaas) viewModel.resetState()
            }
            BluetoothState.CONNECTED -> {
                viewModel.isConnected.postValue(true)
                viewModel.bleState.postValue(BleConnectionView.State.CONNECTED)
            }
            else -> {}
        }
    }


}
