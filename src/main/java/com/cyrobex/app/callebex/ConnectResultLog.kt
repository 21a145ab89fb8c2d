/*
 * Builds a log message containing the connection result as its string form.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.library.external.ConnectionResult

internal class ConnectResultLog(private val connectionResult: ConnectionResult) : () -> String {
    override fun invoke(): String {
        return "KAAS SDK connect subscribe $connectionResult"
    }
}
