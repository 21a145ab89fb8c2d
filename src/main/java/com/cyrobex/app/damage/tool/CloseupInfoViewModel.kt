/*
 * Computes the given closeup's damage label once when it is built, and holds the LiveData for that
 * closeup's sector.
 */
package com.cyrobex.app.damage.tool

import android.content.Context
import androidx.lifecycle.ViewModel
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageCloseup

class CloseupInfoViewModel(
    context: Context,
    repo: DamageRepo,
    val sectorId: Long,
    val closeup: DamageCloseup
): ViewModel() {

    private val sector = repo.getSectorLiveData(sectorId)

    val label = closeup.getDamageLabel(context)
}
