package com.cyrobex.app.utils

/**
 * A feedback reason: the server's raw value and the label that the list shows.
 */
data class ReasonItem(val value: String, val label: String) {
    override fun toString() = label
}
