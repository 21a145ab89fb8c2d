/*
 * Holds the fixed daily opening and closing times, 06:00 and 22:00.
 */
package com.cyrobex.app.shared

import org.threeten.bp.LocalTime

object BusinessHours {
    val opening: LocalTime = LocalTime.of(6, 0)

    val closing: LocalTime = LocalTime.of(22, 0)
}
