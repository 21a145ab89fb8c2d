/*
 * Maps a sector's LiveData to that sector's indexed label, recomputed on each emission and null
 * while the sector is null.
 */
package com.cyrobex.app.damage.tool

import android.content.Context
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageSector

class SectorLabelViewModel(context: Context, repo: DamageRepo, val sectorId: Long): ViewModel() {

    val sector = repo.getSectorLiveData(sectorId)

    val label = Transformations.map(sector) { it.sectorLabel(context) }

    private fun DamageSector?.sectorLabel(context: Context): String? = this?.getIndexedLabel(context)
}
