package com.cyrobex.app.callebex

import com.solraria.kaas.library.external.VirtualKey

internal class GetKeyVirtualKeyLog(
    private val service: ContiKaasService,
    private val virtualKey: VirtualKey
) : () -> String {
    /**
     * Formats the wrapped key through the service on each invocation.
     */
    override fun invoke(): String {
        return service.getKeyToken(virtualKey.wrapVirtualKey())
    }
}
