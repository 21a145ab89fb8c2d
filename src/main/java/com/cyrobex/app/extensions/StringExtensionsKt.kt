/*
 * Tests whether a string mixes upper and lower case letters, stopping once both are seen, and
 * rewrites a string with only its first character upper-cased.
 */
package com.cyrobex.app.extensions

import java.util.Locale

fun String.hasUpperAndLowerCase(): Boolean {
    var hasUpper = false
    var hasLower = false

    for (char in this) {
        // Characters without case, such as digits, set neither flag.
        if (char.isUpperCase()) hasUpper = true
        else if (char.isLowerCase()) hasLower = true

        if (hasUpper && hasLower) {
            return true
        }
    }

    return false
}

/**
 * An empty string throws, because substring(0, 1) needs at least one character.
 */
fun String.capitalize(): String {
    return substring(0, 1).uppercase(Locale.getDefault()) +
            substring(1).lowercase(Locale.getDefault())
}
