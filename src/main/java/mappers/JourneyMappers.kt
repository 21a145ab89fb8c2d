/*
 * Converts journeys between the service's Thrift summary, the local Journey model and the journey
 * table's query enums. toJourney and toJourneySummary form the pair for a journey itself.
 * Locations, bounding box and transport tags go through small private helpers, and each summary
 * figure is picked between the server's and the phone's value by its own set flag. The other
 * functions map single enum values one to one.
 */
package mappers

import app.model2.BoundingBox
import app.model2.Journey
import app.model2.LocationInfo
import app.model2.TagInfo
import com.bridaren.TransportMode
import com.drarorio.api.v3.definition.data.BasicLatLon
import com.drarorio.api.v3.definition.data.JourneyTag
import com.drarorio.api.v3.definition.data.JourneyTagFailureReason
import com.drarorio.api.v3.definition.data.SearchFieldKey
import com.drarorio.api.v3.definition.services.JourneySummary
import com.melvovik.core.data.table.JourneyTable
import com.talmetec.EntityType
import com.talmetec.IdentifierType
import com.talmetec.QuantityType
import domain.TagError
import java.util.Date
import com.drarorio.api.v3.definition.data.BoundingBox as ServerBoundingBox
import com.drarorio.api.v3.definition.data.LocationInfo as ServerLocationInfo

/**
 * Conversions between the journeys service's Thrift types, the journey table's query types and
 * the SDK's journey model.
 */

private fun ServerLocationInfo?.toLocation(): LocationInfo {
    // A null info and a null location both give an empty LocationInfo instead of failing.
    val point = this?.location ?: return LocationInfo()
    return LocationInfo(point.lat, point.lon)
}

private fun LocationInfo.toServer(): ServerLocationInfo =
    ServerLocationInfo().setLocation(BasicLatLon(latitude, longitude))

/**
 * Reads the stored tag as an ordinal, the reverse of the ordinals written in toJourneySummary; a
 * tag out of range, such as -1, gives NONE.
 */
private fun transportMode(tag: Int): TransportMode =
    TransportMode.values().getOrElse(tag) { TransportMode.NONE }

/**
 * The server's figures are used once the journey has them; until then the phone's own.
 */
fun JourneySummary.toJourney(): Journey {
    // Only the start date follows isSetDate; distance and duration each check their own flag.
    // Example: a summary with a date but no distance gives the server date and the local distance.
    // Null ids become empty strings.
    val server = isSetDate()
    return Journey(
        journeyId = clientId ?: "",
        driverId = driverId ?: "",
        vehicleId = vehicleId ?: "",
        startDate = Date(if (server) date else localDate),
        distance = if (isSetDistance()) distance else localDistance,
        duration = if (isSetDuration()) duration else localDuration,
        score = score,
        startLocation = startLocation.toLocation(),
        endLocation = endLocation.toLocation(),
        boundingBox = BoundingBox(boundingBox?.northEast?.let { LocationInfo(it.lat, it.lon) } ?: LocationInfo(),
            boundingBox?.southWest?.let { LocationInfo(it.lat, it.lon) } ?: LocationInfo()),
        tagInfo = TagInfo(transportMode(journeyTypeTag), transportMode(autoJourneyTypeTag),
            if (isSetTagLockedDate()) Date(tagLockedDate) else null),
        isVoided = voided,
        isSynced = synced
    )
}

/**
 * The phone's figures are always filled; the server's only for a journey already synced.
 */
fun Journey.toJourneySummary(): JourneySummary {
    // Transport tags are written as ordinals, which transportMode reads back by index, so
    // reordering TransportMode changes the meaning of stored tags.
    val summary = JourneySummary()
        .setClientId(journeyId)
        .setDriverId(driverId)
        .setVehicleId(vehicleId)
        .setLocalDate(startDate.time)
        .setLocalDistance(distance)
        .setLocalDuration(duration)
        .setScore(score)
        .setStartLocation(startLocation.toServer())
        .setEndLocation(endLocation.toServer())
        .setBoundingBox(ServerBoundingBox()
            .setNorthEast(BasicLatLon(boundingBox.northEast.latitude, boundingBox.northEast.longitude))
            .setSouthWest(BasicLatLon(boundingBox.southWest.latitude, boundingBox.southWest.longitude)))
        .setJourneyTypeTag(tagInfo.tagType.ordinal)
        .setAutoJourneyTypeTag(tagInfo.autoDetectedTagType.ordinal)
        .setTagLocked(tagInfo.lockDate != null)
        .setVoided(isVoided)
        .setSynced(isSynced)
    // The lock date is set only when present, matching the tagLocked flag above; toJourney reads
    // it back only when it is set.
    tagInfo.lockDate?.let { summary.setTagLockedDate(it.time) }
    // A synced journey writes the same start, distance and duration into the server fields, so
    // toJourney returns the same figures whichever side it picks.
    if (isSynced) {
        summary.setDate(startDate.time).setDistance(distance).setDuration(duration)
    }
    return summary
}

/**
 * The when is exhaustive, so a new EntityType constant stops compilation until it is mapped here.
 */
fun EntityType.toDbTarget(): JourneyTable.JourneyTarget = when (this) {
    EntityType.POLICY -> JourneyTable.JourneyTarget.POLICY
    EntityType.DRIVER -> JourneyTable.JourneyTarget.DRIVER
    EntityType.VEHICLE -> JourneyTable.JourneyTarget.VEHICLE
}

fun QuantityType.toDb(): JourneyTable.SortOrder = when (this) {
    QuantityType.DATE -> JourneyTable.SortOrder.BY_DATE
    QuantityType.DURATION -> JourneyTable.SortOrder.BY_DURATION
    QuantityType.DISTANCE -> JourneyTable.SortOrder.BY_DISTANCE
}

/**
 * Null for a key that the journeys service can't search by; the transaction refuses it.
 */
fun IdentifierType?.toServerIdentifier(): SearchFieldKey? = when (this) {
    // A null receiver also falls through to the else branch.
    IdentifierType.POLICY_ID -> SearchFieldKey.POLICY_ID
    IdentifierType.USER_ID -> SearchFieldKey.USER_ID
    IdentifierType.DRIVER_ID -> SearchFieldKey.DRIVER_ID
    IdentifierType.VEHICLE_ID -> SearchFieldKey.VEHICLE_ID
    else -> null
}

/**
 * Matches by constant name; a TransportMode with no JourneyTag of the same name throws
 * IllegalArgumentException.
 */
fun TransportMode.toServerTransportMode(): JourneyTag = JourneyTag.valueOf(name)

fun JourneyTagFailureReason?.toTagError(): TagError? = when (this) {
    JourneyTagFailureReason.TAG_LOCKED -> TagError.TAG_LOCKED
    JourneyTagFailureReason.TAG_NOT_ALLOWED -> TagError.TAG_NOT_ALLOWED
    // A missing reason stays null rather than becoming a TagError.
    null -> null
}
