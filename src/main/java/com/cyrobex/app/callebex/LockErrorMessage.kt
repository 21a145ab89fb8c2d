package com.cyrobex.app.callebex

/**
 * Same text as the exception LockResultHandler raises when u.c rejects the result.
 */
internal val LockErrorMessage = { "ContiKaasService error lockDoors" }
