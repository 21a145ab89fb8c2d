/*
 * Log text paired with the throwable in GetKeysFailureHandler; its wording matches
 * GetKeysErrorMessage.
 */
package com.cyrobex.app.callebex

internal val GetKeysFailureMessage = { "KAAS getKeys Error" }
