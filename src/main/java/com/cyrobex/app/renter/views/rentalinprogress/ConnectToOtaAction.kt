/*
 * Takes one of three paths by session state: authenticate when no session is active, report
 * CONNECTED when already unlocked, otherwise run key operations and observe the connection before
 * reporting CONNECTED.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.solraria.kaas.library.exception.ble.KaaSBleAuthenticationException
import com.cyrobex.app.renter.views.views.BleConnectionView

class ConnectToOtaAction(private val model: RentalInProgressViewModel) {
  suspend operator fun invoke() {
    if (!model.otaKeyManager.activeService.isSessionActive())
      model.authenticateWithAndConnectToCalleBex()
    else if (model.otaKeyManager.activeService.isUnlocked())
      model.bleState.postValue(BleConnectionView.State.CONNECTED)
    else {
      model.otaKeyOperations()

      try {
        // A listener is passed only when useContiKaas is set; otherwise observeConnectionState
        // gets null.
        val listener = if (model.otaKeyManager.useContiKaas)
          ConnectToOtaListener(model = model)
        else
          null
        model.otaKeyManager.activeService.observeConnectionState(listener = listener)
        model.bleState.postValue(BleConnectionView.State.CONNECTED)
      } catch (e: Exception) {
        e.printStackTrace()
        // An authentication failure reruns authentication first; DISCONNECTED is posted after any
        // failure.
        if (e is KaaSBleAuthenticationException)
          model.authenticateWithAndConnectToCalleBex()
        model.bleState.postValue(BleConnectionView.State.DISCONNECTED)
      }
    }
  }
}
