/*
 * Log text that UnlockResultHandler reports when the unlock result is null.
 */
package com.cyrobex.app.callebex

internal val UnlockErrorMessage = { "ContiKaasService error unlockDoors" }
