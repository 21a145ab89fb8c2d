/*
 * Declares the closeup queries as suspend functions, meant to be called from a coroutine, for
 * one-shot reads and writes, and one LiveData query, observeCloseups, that a caller observes for
 * the closeups of a report filtered by sector and state.
 */
package app.damage.database

import androidx.lifecycle.LiveData
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.models.DamageSectorInfo

/**
 * The damage_closeups table; DamageCloseupDaoImpl implements it in Room's generated form.
 */
interface CloseupDao {
    suspend fun insertCloseup(closeup: DamageCloseup): Long
    suspend fun deleteCloseups(closeups: List<DamageCloseup>)
    suspend fun removeCloseup(closeup: DamageCloseup)
    suspend fun updateCloseup(closeup: DamageCloseup)
    suspend fun updateCloseupState(id: Long, state: DamageCloseup.State)
    suspend fun getCloseups(reportId: Long): List<DamageCloseup>
    /**
     * The sector is nullable here and in observeCloseups, so callers may pass no sector at all.
     */
    suspend fun getCloseupsBySector(reportId: Long, sectorInfo: DamageSectorInfo?): List<DamageCloseup>
    suspend fun getByReportAndState(reportId: Long, state: DamageCloseup.State): List<DamageCloseup>
    fun observeCloseups(reportId: Long, sectorInfo: DamageSectorInfo?, state: DamageCloseup.State): LiveData<List<DamageCloseup>>
}
