package com.cyrobex.app.shared

import android.content.Context
import android.content.Intent
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Shares a rental's details as text through the system's share sheet: the message, then the
 * rental's start and end when they are known, with the address as the subject.
 */
object ReviewPrompter {
    /**
     * Asks the user to review the app: opens its page in the app store, where one is installed.
     */
    fun prompt(context: Context?) {
        context ?: return
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    /**
     * Opens the given coordinates in a maps app, where one is installed.
     */
    fun openMaps(context: Context, lat: Double, lon: Double) {
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("geo:$lat,$lon?q=$lat,$lon"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    /**
     * Opens the dialer with the number filled in; no call is placed, so no call permission.
     */
    fun dialNumber(context: Context, phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phoneNumber"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    private val dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm")

    fun share(context: Context, message: String, subject: String?, start: LocalDateTime?, end: LocalDateTime?) {
        val text = listOfNotNull(
            message,
            start?.let { "From ${it.format(dateFormat)}" },
            end?.let { "Until ${it.format(dateFormat)}" }
        ).joinToString("\n")
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
