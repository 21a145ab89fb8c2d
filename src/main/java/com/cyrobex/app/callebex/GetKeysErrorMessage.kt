/*
 * Log text that GetKeysSuccessHandler reports when the key list is null.
 */
package com.cyrobex.app.callebex

internal val GetKeysErrorMessage = { "KAAS getKeys Error" }
