package app.damage.database

import androidx.lifecycle.LiveData
import com.cyrobex.app.damage.models.DamageReport
import com.syvito.apollo.type.ConditionReportType
import com.syvito.apollo.type.ParkingPhase
import com.syvito.apollo.type.RentalPhase

/**
 * The damage_reports table; DamageReportDaoImpl implements it in Room's generated form.
 */
interface ReportDao {
    suspend fun insertReport(item: DamageReport): Long
    suspend fun delete(item: DamageReport)
    suspend fun updateState(id: Long, state: DamageReport.State)
    suspend fun getReport(id: Long): DamageReport?
    fun observeReport(id: Long): LiveData<DamageReport>
    suspend fun findReport(vehicleId: String, reportType: ConditionReportType, ownerId: String?, parkingId: String?,
                           parkingPhase: ParkingPhase?, rentalId: String?, rentalPhase: RentalPhase?, state: DamageReport.State): DamageReport?
    suspend fun findReport(rentalId: String, phase: RentalPhase, state: DamageReport.State): DamageReport?
}
