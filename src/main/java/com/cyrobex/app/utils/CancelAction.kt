/*
 * Holds a lambda that cancel() runs each time it is called.
 */
package com.cyrobex.app.utils

class CancelAction(private val cancelFunction: () -> Unit) {
    fun cancel() = cancelFunction()
}
