package com.cyrobex.app.callebex

import com.solraria.kaas.library.external.VirtualKey

/**
 * The text comes from service.getKeyToken, which is called only when invoke runs.
 */
internal class UseKeyServiceMessage(private val service: ContiKaasService, private val key: VirtualKey) : () -> String {
    override fun invoke(): String {
        return service.getKeyToken(key.wrapVirtualKey())
    }

}
