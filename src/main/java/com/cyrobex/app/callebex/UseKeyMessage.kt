/*
 * Fixed "useKey" log line, the first of the two that UseKeyHandler writes on success.
 */
package com.cyrobex.app.callebex

internal val UseKeyMessage = { "useKey" }
