package com.cyrobex.app.callebex

import com.solraria.kaas.library.external.VirtualKey

internal class GetKeyVirtualKeyLog(
    private val service: ContiKaasService,
    private val virtualKey: VirtualKey
) : () -> String {
    /**
     * Describes the key fetch on each invocation.
     */
    override fun invoke(): String {
        return "Key fetched for virtual key"
    }
}
