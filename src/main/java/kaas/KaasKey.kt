/*
 * Wraps keys from two sources, an OTA key response and a library virtual key, in one data class
 * that keeps the source object in originalKey.
 */
package kaas

import com.solraria.kaas.library.external.VirtualKey
import com.callebex.sdk.service.`object`.response.OtaKey
import com.callebex.sdk.service.`object`.response.OtaVehicle
import org.joda.time.DateTime

data class KaasKey(
    var beginDate: DateTime,
    var endDate: DateTime,
    var id: String,
    var vehicleId: String,
    var extId: String?,
    var originalKey: Any,
    var vehicleData: OtaVehicle? = null,
    var keyArgs: String? = null,
    var keySensitiveArgs: String? = null
) {

    /**
     * Numeric OTA ids for the key and its vehicle are turned into strings, so both sources share
     * String ids.
     */
    constructor(otaKey: OtaKey) : this(
        otaKey.beginDate,
        otaKey.endDate,
        otaKey.otaId.toString(),
        otaKey.vehicle.otaId.toString(),
        otaKey.extId,
        otaKey,
        otaKey.vehicle,
        otaKey.keyArgs,
        otaKey.keySensitiveArgs
    )
    /**
     * Vehicle data and key arguments stay null here, and the serial number becomes extId as a
     * string.
     */
    constructor(virtualKey: VirtualKey) : this (
        virtualKey.validityStartDate,
        virtualKey.validityEndDate,
        virtualKey.id,
        virtualKey.vehicleId,
        virtualKey.serialNumber.toString(),
        virtualKey,
    )
}
