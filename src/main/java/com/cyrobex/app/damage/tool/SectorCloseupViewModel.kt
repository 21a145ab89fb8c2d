/*
 * Supports a sector closeup screen. The sector LiveData feeds a label, and switchMap replaces the
 * source with the repository's accepted closeups for that sector's report and side whenever the
 * sector changes. Markers are numbered from 1 in list order, and taps are tested against the
 * latest closeups.
 */
package com.cyrobex.app.damage.tool

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.models.DamageSector
import com.cyrobex.app.damage.widget.DamageView

class SectorCloseupViewModel(context: Context, private val repo: DamageRepo, val sectorId: Long): ViewModel() {

    val sector = repo.getSectorLiveData(sectorId)

    val label = Transformations.map(sector) { it.sectorLabel(context) }

    private val closeups = Transformations.switchMap(sector) { it.findAcceptedCloseups() }

    val markers = Transformations.map(closeups) { it.toMarkers() }

    val hasCloseups = Transformations.map(closeups) { it.hasAny() }

    /**
     * Returns the first closeup whose circle strictly contains the point, or null while closeups
     * has no value. For example, with radius 10 centred at (0,0), a tap at (6,8) gives 100, which
     * is not below 100, so it misses.
     */
    fun findCloseupAt(x: Float, y: Float): DamageCloseup? {
        return closeups.value?.firstOrNull {
            val dx = it.posX - x
            val dy = it.posY - y
            dx * dx + dy * dy < it.radius * it.radius
        }
    }

    private fun DamageSector?.findAcceptedCloseups(): LiveData<List<DamageCloseup>>? =
        this?.let { repo.getCloseupsLiveData(it.reportId, it.sectorInfo, DamageCloseup.State.ACCEPTED) }

    private fun List<DamageCloseup>?.toMarkers(): List<DamageView.DamageMarker>? =
        this?.mapIndexed { i, it ->
            DamageView.DamageMarker((i + 1).toString(), it.posX, it.posY, it.radius)
        }

    private fun List<DamageCloseup>?.hasAny(): Boolean? = this?.isNotEmpty()

    private fun DamageSector?.sectorLabel(context: Context): String? = this?.getIndexedLabel(context)
}
