/*
 * Supplies a fixed log message for a failed engine enable command.
 */
package com.cyrobex.app.callebex

internal object EnableEngineErrorLog : () -> String {
    override fun invoke(): String {
        return "ContiKaasService error enableEngine"
    }
}
