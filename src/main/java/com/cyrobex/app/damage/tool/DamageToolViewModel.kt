/*
 * Holds the report id, the current damage sector and the retaking flag shared by the damage tool
 * screens. initialize resets the sector to the first DamageSectorInfo constant and creates the
 * report in the background, posting its id. setSector parses a sector name from a string, and
 * nextSector and previousSector step through the sectors with next and prev.
 */
package com.cyrobex.app.damage.tool

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.type.ConditionReportType
import com.syvito.apollo.type.ParkingPhase
import com.syvito.apollo.type.RentalPhase
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageSectorInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DamageToolViewModel(private val repo: DamageRepo) : ViewModel() {

    val reportId = MutableLiveData<Long>()
    val sector = MutableLiveData<DamageSectorInfo>()
    val retaking = MutableLiveData<Boolean>(false)

    fun getSectorSelected(sectorId: Long) = repo.acceptSectorAsLiveData(sectorId)

    fun setSector(sectorInfo: String?) {
        // valueOf throws for a name it does not know, and null is mapped to an empty string so it
        // fails too. For example, setSector(null) selects the first sector.
        val sector = try {
            DamageSectorInfo.valueOf(sectorInfo ?: "")
        }catch (e: Exception){
            DamageSectorInfo.values().first()
        }
        this@DamageToolViewModel.sector.value = sector
    }

    fun initialize(vehicleId: String, type: ConditionReportType, ownerId: String?, parkingId: String?, parkingPhase: ParkingPhase?, rentalId: String?, rentalPhase: RentalPhase?) {
        sector.value = DamageSectorInfo.values().first()
        // The report is created on the IO dispatcher, so the id is published with postValue rather
        // than by assigning value off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val id = repo.createReport(
                vehicleId, type, ownerId, parkingId,
                parkingPhase ?: ParkingPhase.`$UNKNOWN`,
                rentalId,
                rentalPhase ?: RentalPhase.`$UNKNOWN`
            )
            reportId.postValue(id)
        }
    }

    fun nextSector() {
        // If no sector has been set, the value stays null, because the safe call skips next.
        sector.value = sector.value?.next()
    }

    fun previousSector() {
        sector.value = sector.value?.prev()
    }
}
