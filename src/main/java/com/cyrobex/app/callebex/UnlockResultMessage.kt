/*
 * Builds an unlock log line, for example "onUnlockPerformed: false <description>" when the command
 * did not succeed.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.library.external.CommandResult

internal class UnlockResultMessage(private val commandResult: CommandResult) : () -> String {
    override fun invoke(): String {
        return "onUnlockPerformed: ${commandResult.isSuccessful} ${commandResult.description}"
    }
}
