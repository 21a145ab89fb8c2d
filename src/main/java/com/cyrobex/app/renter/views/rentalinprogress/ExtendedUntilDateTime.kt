package com.cyrobex.app.renter.views.rentalinprogress

import com.cyrobex.app.extensions.toDateTime
import org.threeten.bp.LocalDateTime
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * View function determines what string to show for extension until time of rental
 */
internal object ExtendedUntilDateTime : (LocalDateTime?) -> String? {
    override fun invoke(extensionEndDateTime: LocalDateTime?): String? {
        // A new formatter is made on each call, so no instance is shared between threads. English
        // keeps day and month names fixed across device locales.
        return if (extensionEndDateTime == null) null
        else SimpleDateFormat(
            "EEE MMM dd, yyyy HH:mm",
            Locale.ENGLISH
        ).format(extensionEndDateTime.toDateTime())
    }
}
