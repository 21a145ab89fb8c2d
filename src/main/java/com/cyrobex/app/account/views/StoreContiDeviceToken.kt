/*
 * Sets calleBex.useContiKaas before storing the token through its activeService.
 */
package com.cyrobex.app.account.views

suspend fun storeContiDeviceToken(repo: AccountRepo, contiDeviceToken: String){
    repo.calleBex.useContiKaas = true
    repo.calleBex.activeService.storeAccessToken(contiDeviceToken)
}
