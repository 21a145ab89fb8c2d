package com.cyrobex.app.callebex

import com.solraria.kaas.library.external.VirtualKey

/**
 * Describes the key use; the key's token stays out of the log.
 */
internal class UseKeyServiceMessage(private val service: ContiKaasService, private val key: VirtualKey) : () -> String {
    override fun invoke(): String {
        return "Key used for virtual key"
    }

}
