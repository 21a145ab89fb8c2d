package com.cyrobex.app.extensions

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyrobex.app.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

fun Fragment.shareVehicleLink(
        vehicleID: String?,
        make: String?,
        model: String?,
        location: String?,
        start: LocalDateTime?,
        end: LocalDateTime?
) {
    val dateFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    val startString = start?.atZone(ZoneId.systemDefault())?.format(dateFormatter)
    val endString = end?.atZone(ZoneId.systemDefault())?.format(dateFormatter)
    // The two literals never match, so the second base is always used.
    val urlBase = if ("prod" == "staging") "https://app.staging.rental.example/car-rental/" else "https://app.rental.example/car-rental/"
    // Null parts are written into the path as the text "null".
    var link = urlBase + "${location}" + "/" +
            "${make}" + "/" +
            "${model}" + "/" +
            "${vehicleID}"
    // The query is added only when both times are set. They are formatted in the system zone.
    if (start != null && end != null) {
        link += "?collection=${Uri.encode(startString)}" + "&dropoff=${Uri.encode(endString)}"
    }
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/*"
        putExtra(Intent.EXTRA_TEXT, link)
    }
    // The chooser lets the user pick the share target each time.
    startActivity(
            Intent.createChooser(sendIntent, getString(R.string.share_link_of_vehicle)),
            bundleOf()
    )
}
