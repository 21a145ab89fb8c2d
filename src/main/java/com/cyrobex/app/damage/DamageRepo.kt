package com.cyrobex.app.damage

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.type.ConditionReportType
import com.syvito.apollo.type.ParkingPhase
import com.syvito.apollo.type.RentalPhase
import app.damage.database.CloseupDao
import app.damage.database.ReportDao
import app.damage.database.SectorDao
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.models.DamageReport
import com.cyrobex.app.damage.models.DamageSector
import com.cyrobex.app.damage.models.DamageSectorInfo
import com.cyrobex.app.extensions.handleError
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DamageRepo (private val context: Context, private val reportDao: ReportDao, private val sectorDao: SectorDao, private val closeupDao: CloseupDao) {
    /*
     Private
     */

    private fun deleteFile(file: File) {
        try {
            file.delete()
        }
        catch (error: IOException) { error.handleError() }
    }

    private fun buildImagePath(reportId: Long) : String {
        // The timestamp gives each new image its own name, so an earlier path for the same report
        // is not reused.
        val timestamp = System.currentTimeMillis()

        return File(context.filesDir, "damage_tool-${reportId}-${timestamp}.jpg").absolutePath
    }

    /**
     * True only when every DamageSectorInfo value has an ACCEPTED sector. This relies on
     * createReport inserting exactly one sector per value.
     */
    private suspend fun isSectorsAccepted(reportId: Long) =
        sectorDao.getSectorsByState(reportId, DamageSector.State.ACCEPTED).size == DamageSectorInfo.values().size

    /*
     Public
     */

    fun acceptSectorAsLiveData(sectorId: Long) = MutableLiveData<Boolean?>().also { data -> GlobalScope.launch(Dispatchers.IO) {
        sectorDao.updateSectorState(sectorId, DamageSector.State.ACCEPTED)

        // Posts null when the sector row is not found. Otherwise it posts whether the whole report
        // is now accepted.
        data.postValue(sectorDao.getSector(sectorId)?.reportId?.let { reportId -> isSectorsAccepted(reportId) })
    }}

    /**
     * Validate the report parameters.
     *
     * @param vehicleId
     * @param conditionReportType
     * @param ownerId
     * @param parkingId
     * @param parkingPhase
     * @param rentalId
     * @param rentalPhase
     *
     * @throws IllegalArgumentException
     */
    fun validateReport(vehicleId: String, conditionReportType: ConditionReportType, ownerId: String?, parkingId: String?, parkingPhase: ParkingPhase?, rentalId: String?, rentalPhase: RentalPhase?) {
        // Parking reports must leave the owner and rental fields null. Rental reports need an
        // owner, a parking phase and a rental id, but parkingId is not checked. vehicleId is never
        // checked.
        when (conditionReportType) {
            ConditionReportType.OWNER -> {
                requireNotNull(ownerId)
            }
            ConditionReportType.PARKING_DROPOFF -> {
                require(ownerId == null)
                requireNotNull(parkingId)
                require(parkingPhase == ParkingPhase.DROPOFF)
                require(rentalId == null)
                require(rentalPhase == null)
            }
            ConditionReportType.PARKING_COLLECT -> {
                require(ownerId == null)
                requireNotNull(parkingId)
                require(parkingPhase == ParkingPhase.COLLECT)
                require(rentalId == null)
                require(rentalPhase == null)
            }
            ConditionReportType.RENTAL_PICKUP -> {
                requireNotNull(ownerId)
                requireNotNull(parkingPhase)
                requireNotNull(rentalId)
                require(rentalPhase == RentalPhase.PICKUP)
            }
            ConditionReportType.RENTAL_RETURN -> {
                requireNotNull(ownerId)
                requireNotNull(parkingPhase)
                requireNotNull(rentalId)
                require(rentalPhase == RentalPhase.RETURN)
            }
            else -> require(false)
        }
    }

    /**
     * Create a new Report RoomDB entity and its relative Sector RoomDB entities.
     *
     * @param vehicleId
     * @param conditionReportType
     * @param ownerId
     * @param parkingId
     * @param parkingPhase
     * @param rentalId
     * @param rentalPhase
     */
    suspend fun createReport(vehicleId: String, conditionReportType: ConditionReportType, ownerId: String?, parkingId: String?, parkingPhase: ParkingPhase?, rentalId: String?, rentalPhase: RentalPhase?) : Long  {
        // Throws IllegalArgumentException before any database access, so invalid parameters leave
        // no rows behind.
        validateReport(vehicleId, conditionReportType, ownerId, parkingId, parkingPhase, rentalId, rentalPhase)

        // Reuse a matching report that is already in the ADDED state
        reportDao.findReport(vehicleId, conditionReportType, ownerId, parkingId, parkingPhase, rentalId, rentalPhase, DamageReport.State.ADDED)?.let {
            return it.id
        }

        val reportId = reportDao.insertReport(DamageReport(vehicleId = vehicleId, conditionReportType = conditionReportType, ownerId = ownerId, parkingId = parkingId, parkingPhase = parkingPhase, rentalId = rentalId, rentalPhase = rentalPhase, state = DamageReport.State.CREATED))

        // A -1 id is returned unchanged and no sectors are inserted for it.
        return if (reportId == -1L) reportId else {
            // Fill sectors
            DamageSectorInfo.values().forEach { sectorInfo ->
                sectorDao.insertSector(DamageSector(reportId = reportId, sectorInfo = sectorInfo, state = DamageSector.State.CREATED))
            }

            reportId
        }
    }

    // Delete files associated to the Report
    fun deleteReportFiles(reportId: Long) {
        // Built to match the file names from buildImagePath. The trailing dash keeps report 1 from
        // matching report 12's files: "damage_tool-1-" is not a prefix of "damage_tool-12-".
        val prefix = "damage_tool-${reportId}-"

        // listFiles returns null if filesDir cannot be listed, and then nothing is deleted.
        context.filesDir.listFiles { _, name -> name.startsWith(prefix) }?.forEach { file ->
            deleteFile(file)
        }
    }

    private fun writeFile(path: String, data: ByteArray) {
        File(path).writeBytes(data)
    }

    fun setSectorImage(sector: DamageSector, width: Int, height: Int, data: ByteArray) {
        GlobalScope.launch(Dispatchers.IO) {
            // Delete previous sector image
            deleteImageFile(sector.imagePath)

            val path = buildImagePath(sector.reportId)

            writeFile(path, data)

            sectorDao.setSectorImagePath(sector.id, path)
            sectorDao.setSectorImageSize(sector.id, width, height)

            // Reset the sector to a CREATED state
            sectorDao.updateSectorState(sector.id, DamageSector.State.CREATED)

            // Delete closeups files and database entries
            closeupDao.getCloseupsBySector(sector.reportId, sector.sectorInfo).let {
                it.forEach { closeup -> deleteImageFile(closeup.imagePath) }

                closeupDao.deleteCloseups(it)
            }
        }
    }

    fun updateCloseup(closeup: DamageCloseup) {
        GlobalScope.launch(Dispatchers.IO) {
            closeupDao.updateCloseup(closeup)
        }
    }

    fun acceptReport(reportId: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            reportDao.updateState(reportId, DamageReport.State.ADDED)
        }
    }

    // Delete image file and database entry
    fun deleteCloseup(closeup: DamageCloseup) {
        GlobalScope.launch(Dispatchers.IO) {
            deleteImageFile(closeup.imagePath)

            closeupDao.removeCloseup(closeup)
        }
    }

    fun deleteImageFile(path: String?) {
        // A null path means there is no image, so there is nothing to delete.
        if(path != null) deleteFile(File(path))
    }

    fun observeCloseups(reportId: Long, sectorInfo: DamageSectorInfo, state: DamageCloseup.State): LiveData<List<DamageCloseup>> =
        closeupDao.observeCloseups(reportId, sectorInfo, state)

    fun observeReport(id: Long): LiveData<DamageReport> = reportDao.observeReport(id)

    fun observeSector(id: Long): LiveData<DamageSector> = sectorDao.observeSector(id)

    fun observeSectorByInfo(reportId: Long, sectorInfo: DamageSectorInfo): LiveData<DamageSector> = sectorDao.observeSectorByInfo(reportId, sectorInfo)

    fun observeSectorsByState(reportId: Long, state: DamageSector.State): LiveData<List<DamageSector>> =
        sectorDao.observeSectorsByState(reportId, state)

    fun insertCloseup(closeup: DamageCloseup) {
        GlobalScope.launch(Dispatchers.IO) {
            closeupDao.insertCloseup(closeup)
        }
    }

    fun setCloseupImage(closeup: DamageCloseup, width: Int, height: Int, data: ByteArray) {
        GlobalScope.launch(Dispatchers.IO) {
            // Delete previous closeup image
            deleteImageFile(closeup.imagePath)

            val path = buildImagePath(closeup.reportId)

            writeFile(path, data)

            // No DAO call is made here; only the fields of the passed object are set.
            closeup.imagePath = path
            closeup.imageWidth = width
            closeup.imageHeight = height
        }
    }

    fun setCloseupState(closeupId: Long, state: DamageCloseup.State) {
        GlobalScope.launch {
            closeupDao.updateCloseupState(closeupId, state)
        }
    }

    companion object {
    }
}
