/*
 * Drives a damage report screen. The view sets sectorInfo to pick one of six vehicle sectors, and
 * the derived values follow it: a label, one flag that is true only for the matching sector, and
 * the stored sector for that info within reportId. Separately, all six sectors of the report are
 * observed from the repository from construction onward, to expose whether each one is accepted.
 * Flash mode and sector image saving are passed straight through.
 */
package com.cyrobex.app.damage.tool

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageSector
import com.cyrobex.app.damage.models.DamageSectorInfo

class DamageReportViewModel(
    private val context: Context,
    private val damageRepo: DamageRepo,
    private val reportId: Long
) : ViewModel() {

    /**
     * No derived value emits until a value is set here. A null value gives a null label and makes
     * all six flags false.
     */
    val sectorInfo = MutableLiveData<DamageSectorInfo>()
    val sectorLabel = sectorInfo.map { it?.getIndexedLabel(context) }
    val frontFlag = sectorInfo.map { it == DamageSectorInfo.FRONT }
    val driverFrontFlag = sectorInfo.map { it == DamageSectorInfo.DRIVER_FRONT }
    val driverBackFlag = sectorInfo.map { it == DamageSectorInfo.DRIVER_BACK }
    val rearFlag = sectorInfo.map { it == DamageSectorInfo.REAR }
    val passengerBackFlag = sectorInfo.map { it == DamageSectorInfo.PASSENGER_BACK }
    val passengerFrontFlag = sectorInfo.map { it == DamageSectorInfo.PASSENGER_FRONT }
    /**
     * When sectorInfo changes, the previous repository source is detached and the new one is
     * attached. A null info attaches no source, so selectedSector gets no new value.
     */
    val selectedSector = Transformations.switchMap(sectorInfo) { info ->
        info?.let { damageRepo.getSectorByInfoLiveData(reportId, it) }
    }

    private val frontSector = damageRepo.getSectorByInfoLiveData(reportId, DamageSectorInfo.FRONT)
    private val driverFrontSector = damageRepo.getSectorByInfoLiveData(reportId, DamageSectorInfo.DRIVER_FRONT)
    private val driverBackSector = damageRepo.getSectorByInfoLiveData(reportId, DamageSectorInfo.DRIVER_BACK)
    private val rearSector = damageRepo.getSectorByInfoLiveData(reportId, DamageSectorInfo.REAR)
    private val passengerBackSector = damageRepo.getSectorByInfoLiveData(reportId, DamageSectorInfo.PASSENGER_BACK)
    private val passengerFrontSector = damageRepo.getSectorByInfoLiveData(reportId, DamageSectorInfo.PASSENGER_FRONT)
    /**
     * A missing sector arrives as null and counts as not accepted. Each flag stays false until a
     * stored sector reaches ACCEPTED.
     */
    val frontAccepted = frontSector.map { it?.state == DamageSector.State.ACCEPTED }
    val driverFrontAccepted = driverFrontSector.map { it?.state == DamageSector.State.ACCEPTED }
    val driverBackAccepted = driverBackSector.map { it?.state == DamageSector.State.ACCEPTED }
    val rearAccepted = rearSector.map { it?.state == DamageSector.State.ACCEPTED }
    val passengerBackAccepted = passengerBackSector.map { it?.state == DamageSector.State.ACCEPTED }
    val passengerFrontAccepted = passengerFrontSector.map { it?.state == DamageSector.State.ACCEPTED }

    val flash = MutableLiveData<Int>()

    fun setFlash(flash: Int) {
        this.flash.value = flash
    }

    fun saveSectorImage(sector: DamageSector, width: Int, height: Int, data: ByteArray) {
        damageRepo.setSectorImage(sector, width, height, data)
    }

}
