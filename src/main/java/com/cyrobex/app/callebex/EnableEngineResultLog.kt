/*
 * Builds a log message with the command result's success flag followed by its description.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.library.external.CommandResult

internal class EnableEngineResultLog(private val commandResult: CommandResult) : () -> String {
    override fun invoke(): String {
        return "KAAS onEnableEngine: ${commandResult.isSuccessful} ${commandResult.description}"
    }
}
