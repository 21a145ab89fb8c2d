/*
 * Converts a RentalInProgressData to and from separately stored values, using the process-wide
 * RipPreferencesService instance. One repo per process comes from the SingletonHolder companion,
 * given a Context. Saving writes each field through its own setter, and loading reads them all
 * back into a new RentalInProgressData. Null fuel level and null flags come back as 0f and false,
 * not null.
 */
package com.cyrobex.app.renter.preferences

import android.content.Context
import com.syvito.apollo.type.Fuel
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressData
import app.util.SingletonHolder

class RipPreferencesRepo private constructor(context: Context) {

    private val service: RipPreferencesService = RipPreferencesService.getInstance(context)

    companion object : SingletonHolder<RipPreferencesRepo, Context>(::RipPreferencesRepo)

    fun saveRentalInProgress(rentalInProgressData: RentalInProgressData) {
        service.setId(rentalInProgressData.id)
        service.setVehicleImage(rentalInProgressData.vehicleImage)
        service.setVehicleRegistration(rentalInProgressData.vehicleRegistration)
        // Fuel is stored as its raw value string, and a missing fuel is stored as null.
        service.setVehicleFuel(rentalInProgressData.vehicleFuel?.rawValue())
        // Null fuel level and null boolean flags are saved as 0f and false, so a save-and-load
        // round trip cannot tell them apart from real zero or false values.
        service.setVehicleFuelLevelAtStart(rentalInProgressData.vehicleFuelLevelAtStart ?: 0f)
        service.setRentalStart(rentalInProgressData.rentalStart)
        service.setRentalEnd(rentalInProgressData.rentalEnd)
        service.setContiKaas(rentalInProgressData.isContiKaas ?: false)
        service.setContiVehicleId(rentalInProgressData.contiVehicleId)
        service.setFuelLevelCaptured(rentalInProgressData.fuelLevelCaptured ?: false)
        service.setMileageCaptured(rentalInProgressData.mileageCaptured ?: false)
        service.setRenterFirstName(rentalInProgressData.renterFirstName)
        service.setRenterLastName(rentalInProgressData.renterLastName)
    }

    fun getRentalInProgress(): RentalInProgressData {
        return RentalInProgressData(
                service.getId(),
                service.getVehicleImage(),
                service.getVehicleRegistration(),
                Fuel.valueOf(service.getVehicleFuel() ?: Fuel.`$UNKNOWN`.toString()),
                service.getVehicleFuelLevelAtStart(),
                service.getRentalStart(),
                service.getRentalEnd(),
                service.isContiKaas(),
                service.getContiVehicleId(),
                service.isFuelLevelCaptured(),
                service.isMileageCaptured(),
                service.getRenterFirstName(),
                service.getRenterLastName())
    }

    fun setOtaKeyId(otaKeyId: String?) {
        service.setOtaKeyId(otaKeyId)
    }

    fun getOtaKeyId(): String? {
        return service.getOtaKeyId()
    }

    /**
     * This wipes the whole preferences file, the OTA key id included, not only the rental fields.
     */
    fun clear() {
        service.clear()
    }

}
