package com.cyrobex.app.renter.views.rentalinprogress

import com.solraria.kaas.library.exception.ble.KaaSBleAuthenticationException
import com.cyrobex.app.renter.views.views.BleConnectionView

class ConnectToOtaAction(private val model: RentalInProgressViewModel) {
  suspend operator fun invoke() {
    // Without an active session, authentication and connection replace the observe path below.
    if (!model.otaKeyManager.keyService.isSessionActive())
      model.authenticateWithAndConnectToCalleBex()
    else if (model.otaKeyManager.keyService.isUnlocked())
      model.bleState.postValue(BleConnectionView.State.CONNECTED)
    else {
      model.prepareOtaConnection()

      try {
        // With listening disabled, null is passed and disconnects are not reported.
        val listener = if (model.otaKeyManager.isListeningEnabled())
          ConnectToOtaListener(model = model)
        else
          null
        model.otaKeyManager.keyService.observeConnectionState(listener = listener)
        model.bleState.postValue(BleConnectionView.State.CONNECTED)
      } catch (e: Exception) {
        e.printStackTrace()
        // Only authentication failures retry authentication; DISCONNECTED is still posted
        // afterwards.
        if (e is KaaSBleAuthenticationException)
          model.authenticateWithAndConnectToCalleBex()
        model.bleState.postValue(BleConnectionView.State.DISCONNECTED)
      }
    }
  }
}
