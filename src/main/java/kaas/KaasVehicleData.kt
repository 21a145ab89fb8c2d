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

    constructor(data: OtaLastVehicleData) : this(
        lastGpsCaptureDate = data.j(),
        gpsLatitude = data.h(),
        gpsLongitude = data.i(),
        // DoorsState
        doorsState = data.d(),
        // Engine
        isEngineRunning = data.p(),
        // Odometer
        mileage = data.l(),
        // Energy
        energyLevel = data.e(),
        batteryVoltage = data.c(),
        energyType = data.f(),
        fuelUnit = data.g(),
        odometerUnit = data.m(),
        lastMileageCaptureDate = data.k(),
        isConnectedToCharger = data.n(),
        activeDtcNumber = data.b()
    )

    /**
     * Any missing section leaves its fields null or falls back to UNKNOWN. The engine counts as
     * running only when its value is exactly 1. The charger counts as connected unless its value
     * is exactly 0, so a missing charger section gives true.
     */
    constructor(data: VehicleDataResponse) : this(
        // GpsCoordinates
        lastGpsCaptureDate = data.i?.b()?.i(),
        gpsLatitude = data.i?.e(),
        gpsLongitude = data.i?.f(),
        // DoorsState
        doorsState = when(data.p?.e()) {
            VehicleDataResponse.DoorLockState.LOCKED -> DoorsState.LOCKED
            // Unlocked maps to ALL_UNLOCKED; any other or missing lock state gives UNKNOWN.
            VehicleDataResponse.DoorLockState.UNLOCKED -> DoorsState.ALL_UNLOCKED
            else -> DoorsState.UNKNOWN
        },
        // Engine
        isEngineRunning = data.n?.d() == 1,
        // Odometer
        mileage = data.b?.d(),
        // Energy
        energyLevel = data.c?.d(),
        batteryVoltage = data.f?.d(),
        energyType = when(data.c?.c()) {
            // Only a percent unit counts as electric; any other or missing unit is treated as
            // fuel.
            Unit.PERCENT -> EnergyType.ELECTRIC
            else -> EnergyType.FUEL
        },
        fuelUnit = when(data.c?.c()) {
            Unit.PERCENT -> FuelUnit.PERCENTAGE
            Unit.LITRES -> FuelUnit.LITER
            // UK and US gallons both map to GALON, so which gallon was meant is lost.
            Unit.UKGALLON, Unit.USGALLON  -> FuelUnit.GALON
            else -> FuelUnit.UNKNOWN
        },
        odometerUnit = when(data.b?.c()) {
            Unit.MILES -> OdometerUnit.MILES
            Unit.KM -> OdometerUnit.KM
            else -> OdometerUnit.UNKNOWN
        },
        lastMileageCaptureDate = data.b?.b()?.i(),
        isConnectedToCharger = data.e?.d() != 0f,

    )
}
