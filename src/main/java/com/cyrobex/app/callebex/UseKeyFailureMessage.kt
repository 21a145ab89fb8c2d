/*
 * Log text paired with the throwable in UseKeyFailureHandler; its wording matches
 * UseKeyErrorMessage.
 */
package com.cyrobex.app.callebex

internal val UseKeyFailureMessage = { "KAAS useKey Error" }
