/*
 * Emits the current local time about once a second into a liveData block, until its scope is
 * cancelled.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import org.threeten.bp.LocalDateTime

internal suspend fun LiveDataScope<LocalDateTime>.tickFlow() {
    while (true) {
        val value = LocalDateTime.now()
        emit(value)
        delay(1000)
    }
}
