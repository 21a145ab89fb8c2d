/*
 * Builds a lock log line, for example "onLockPerformed: true <description>" for a successful
 * command.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.library.external.CommandResult

internal class LockResultMessage(private val commandResult: CommandResult) : () -> String {
    override fun invoke(): String {
        return "onLockPerformed: ${commandResult.isSuccessful} ${commandResult.description}"
    }
}
