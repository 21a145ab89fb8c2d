package com.cyrobex.app.extensions

import java.io.Serializable

/** A serializable tuple of four values, printed as `(first, second, third, fourth)`. */
data class Four<A, B, C, D>(val first: A, val second: B, val third: C, var fourth: D) : Serializable {
    /**
     * Overrides the data class default, which prints field names too.
     */
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
