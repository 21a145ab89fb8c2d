/*
 * Normalizes the latest vehicle telemetry from two sources into one data class: the OTA response
 * maps field for field, while the library's vehicle data response is translated, with its nested
 * location, level and unit values flattened and its enums mapped onto the SDK's door, energy, fuel
 * and odometer types.
 */
package kaas

import com.solraria.kaas.library.external.Unit
import com.solraria.kaas.library.external.VehicleDataResponse
import com.callebex.sdk.csm.EnergyType
import com.callebex.sdk.csm.FuelUnit
import com.callebex.sdk.csm.OdometerUnit
import com.callebex.sdk.service.`object`.DoorsState
import com.callebex.sdk.service.`object`.response.OtaLastVehicleData
import java.util.Date

data class KaasVehicleData (

    var lastGpsCaptureDate: Date?,
    var gpsLatitude: Float?,
    val gpsLongitude: Float?,

    // DoorsState
    val doorsState: DoorsState?,

    // Engine
    val isEngineRunning: Boolean = false,

    // Odometer
    val mileage:  Float?,

    // Energy
    val energyLevel: Float?,
    val batteryVoltage: Float?,
    val energyType: EnergyType?,
    val fuelUnit: FuelUnit?,
    val odometerUnit: OdometerUnit?,
    val lastMileageCaptureDate: Date?,
    val isConnectedToCharger: Boolean,
    val activeDtcNumber: Int? = null

) {

    /**
     * Copies each field of the OTA response unchanged.
     */
    constructor(data: OtaLastVehicleData) : this(
        lastGpsCaptureDate = data.lastGpsCaptureDate,
        gpsLatitude = data.gpsLatitude,
        gpsLongitude = data.gpsLongitude,
        // DoorsState
        doorsState = data.doorsState,
        // Engine
        isEngineRunning = data.isEngineRunning,
        // Odometer
        mileage = data.mileage,
        // Energy
        energyLevel = data.energyLevel,
        batteryVoltage = data.batteryVoltage,
        energyType = data.energyType,
        fuelUnit = data.fuelUnit,
        odometerUnit = data.odometerUnit,
        lastMileageCaptureDate = data.lastMileageCaptureDate,
        isConnectedToCharger = data.isConnectedToCharger,
        activeDtcNumber = data.activeDtcNumber
    )

    /**
     * Every reading is optional here, so a missing group leaves its fields null; the engine counts
     * as running only when the ignition value is exactly 1, and the charger flag is true for any
     * state-of-charge value other than 0f.
     */
    constructor(data: VehicleDataResponse) : this(
        // GpsCoordinates
        lastGpsCaptureDate = data.gpsLocation?.time?.toDate(),
        gpsLatitude = data.gpsLocation?.latitude,
        gpsLongitude = data.gpsLocation?.longitude,
        // DoorsState
        doorsState = when(data.doorsLockStatus?.door0) {
            // Only door0's lock state decides the whole doors state: a locked door gives LOCKED,
            // an unlocked one ALL_UNLOCKED, and anything else or null gives UNKNOWN.
            VehicleDataResponse.DoorLockState.LOCKED -> DoorsState.LOCKED
            VehicleDataResponse.DoorLockState.UNLOCKED -> DoorsState.ALL_UNLOCKED
            else -> DoorsState.UNKNOWN
        },
        // Engine
        isEngineRunning = data.ignitionStatus?.value == 1,
        // Odometer
        mileage = data.odometer?.value,
        // Energy
        energyLevel = data.fuelLevel?.value,
        batteryVoltage = data.batteryVoltage?.value,
        energyType = when(data.fuelLevel?.unit) {
            // Energy type is inferred from the fuel level unit alone: a percent reading means
            // electric, and every other unit, including a missing one, means fuel.
            Unit.PERCENT -> EnergyType.ELECTRIC
            else -> EnergyType.FUEL
        },
        fuelUnit = when(data.fuelLevel?.unit) {
            Unit.PERCENT -> FuelUnit.PERCENTAGE
            Unit.LITRES -> FuelUnit.LITER
            // UK and US gallons both map to the same GALON unit, so the distinction between them
            // is lost.
            Unit.UKGALLON, Unit.USGALLON  -> FuelUnit.GALON
            else -> FuelUnit.UNKNOWN
        },
        odometerUnit = when(data.odometer?.unit) {
            Unit.MILES -> OdometerUnit.MILES
            Unit.KM -> OdometerUnit.KM
            else -> OdometerUnit.UNKNOWN
        },
        lastMileageCaptureDate = data.odometer?.time?.toDate(),
        isConnectedToCharger = data.stateOfCharge?.value != 0f,

    )
}
