/*
 * Supplies a sector's LiveData and a one-item marker list built from a single closeup's label,
 * position and radius, so that closeup can be drawn on its own on the damage view.
 */
package com.cyrobex.app.damage.tool

import android.content.Context
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.models.DamageSector
import com.cyrobex.app.damage.widget.DamageView

class CloseupMarkerViewModel(
    context: Context,
    repo: DamageRepo,
    val sectorId: Long,
    val closeup: DamageCloseup
): ViewModel() {

    val sector = repo.getSectorLiveData(sectorId)

    private val label = Transformations.map(sector) { it.sectorLabel(context) }

    val markers = listOf(
        DamageView.DamageMarker(closeup.label, closeup.posX, closeup.posY, closeup.radius)
    )

    /**
     * Gives null instead of throwing while the sector is null.
     */
    private fun DamageSector?.sectorLabel(context: Context): String? = this?.getIndexedLabel(context)
}
