/*
 * Lists four fling directions, plus NONE when none applies.
 */
package com.cyrobex.app.utils

enum class FlingDirection {
    NONE, LEFT, RIGHT, UP, DOWN
}
