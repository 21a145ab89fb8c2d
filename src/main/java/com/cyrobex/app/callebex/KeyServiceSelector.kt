/*
 * Hands out the Conti KaaS service while useContiKaas is true, otherwise CalleBex, rechecked on
 * every access.
 */
package com.cyrobex.app.callebex

class KeyServiceSelector(
  private val contiKaasService: ContiKaasService,
  private val calleBexService: CalleBexService
) {
  internal var useContiKaas: Boolean = true

  internal val activeService: KeyService get() =
    if (useContiKaas) contiKaasService
    else calleBexService
}
