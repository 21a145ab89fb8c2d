/*
 * Converts a nullable Double to Int by truncating toward zero, with null giving 0.
 */
package com.cyrobex.app.extensions

fun Double?.toIntOrZero(): Int {
    return this?.toInt() ?: 0
}
