/*
 * Turns a nullable percentage into a fraction, e.g. 25 to 0.25, with null giving 0.
 */
package com.cyrobex.app.extensions

fun Int?.toPercentFraction(): Float {
    return this?.toDouble()?.div(100)?.toFloat() ?: 0f
}
