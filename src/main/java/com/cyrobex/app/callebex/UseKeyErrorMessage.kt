/*
 * Log text that UseKeyHandler reports when the returned key is null.
 */
package com.cyrobex.app.callebex

internal val UseKeyErrorMessage = { "KAAS useKey Error" }
