package com.cyrobex.app.renter.views.rentalinprogress

suspend fun selectiveAuthenticateCalleBex(model: RentalInProgressViewModel) {
    // The manager is enabled before calleBex() is queried; an active session skips fetching the
    // device token.
    model.otaKeyManager.setEnabled(true)

    if (model.otaKeyManager.calleBex().isSessionActive) return
    val deviceToken = model.accountRepo.getContiKaasDeviceToken()
    model.otaKeyManager.calleBex().storeAccessToken(deviceToken)
}
