/*
 * Builds Journey objects, with distance and duration defaulting to zero, and formats dates as
 * lowercase GMT strings.
 */
package com.zalnevex

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.model2.Journey

fun formatTripDate(date: Date): String {
    // The day is unpadded and the month is an abbreviated name, so output length varies; each call
    // builds its own formatter, so no instance is shared.
    val formatter = SimpleDateFormat("dMMMyyyyHHmmss", Locale.ROOT)
    formatter.timeZone = TimeZone.getTimeZone("GMT")
    return formatter.format(date).lowercase(Locale.ROOT)
}

fun createTrip(id: String, driverId: String, vehicleId: String, start: Date): Journey =
    createTripWithMetrics(id, driverId, vehicleId, start)

fun createTripWithMetrics(
    id: String,
    driverId: String,
    vehicleId: String,
    start: Date,
    distance: Double = 0.0,
    duration: Long = 0
): Journey {
    return Journey(
        id,
        driverId,
        vehicleId,
        start,
        distance,
        duration
    )
}
