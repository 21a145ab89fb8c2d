/*
 * Declares the sector queries. Suspend functions read and write one sector or a report's sectors,
 * and the observe functions return LiveData, by id, by report and sector info, or by report and
 * state.
 */
package app.damage.database

import androidx.lifecycle.LiveData
import com.cyrobex.app.damage.models.DamageSector
import com.cyrobex.app.damage.models.DamageSectorInfo

/**
 * The damage_sectors table; DamageSectorDaoImpl implements it in Room's generated form.
 */
interface SectorDao {
    suspend fun insertSector(sector: DamageSector): Long
    suspend fun deleteSectors(sectors: List<DamageSector>)
    suspend fun updateSector(sector: DamageSector)
    suspend fun updateSectorState(id: Long, state: DamageSector.State)
    /**
     * The path is nullable, so passing null clears it.
     */
    suspend fun setSectorImagePath(id: Long, imagePath: String?)
    /**
     * Width and height are set in one call, so they are always written together.
     */
    suspend fun setSectorImageSize(id: Long, width: Int, height: Int)
    fun observeSector(id: Long): LiveData<DamageSector>
    /**
     * Unlike the closeup queries, this takes a non-null sector info.
     */
    fun observeSectorByInfo(reportId: Long, sectorInfo: DamageSectorInfo): LiveData<DamageSector>
    fun observeSectorsByState(reportId: Long, state: DamageSector.State): LiveData<List<DamageSector>>
    /**
     * Nullable result, so callers must handle an id with no sector.
     */
    suspend fun getSector(id: Long): DamageSector?
    suspend fun getSectors(reportId: Long): List<DamageSector>
    suspend fun getSectorsByState(reportId: Long, state: DamageSector.State): List<DamageSector>
}
