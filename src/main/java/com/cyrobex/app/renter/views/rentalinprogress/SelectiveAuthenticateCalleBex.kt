package com.cyrobex.app.renter.views.rentalinprogress

suspend fun selectiveAuthenticateCalleBex(model: RentalInProgressViewModel) {
    // The manager is enabled before calleBex() is queried; an active session skips fetching the
    // device token.
    model.otaKeyManager.useContiKaas = true

    if (model.otaKeyManager.activeService.isSessionActive()) return
    val deviceToken = model.accountRepo.getContiKaasDeviceToken()
    model.otaKeyManager.activeService.storeAccessToken(deviceToken)
}
