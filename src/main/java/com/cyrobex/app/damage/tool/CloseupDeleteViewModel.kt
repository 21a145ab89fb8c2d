/*
 * Exposes a sector's LiveData and deletes the given closeup through the repository, returning
 * whatever that delete call returns.
 */
package com.cyrobex.app.damage.tool

import androidx.lifecycle.ViewModel
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageCloseup

class CloseupDeleteViewModel(private val repo: DamageRepo, sectorId: Long, val closeup: DamageCloseup) : ViewModel() {

    val sector = repo.getSectorLiveData(sectorId)

    fun deleteCloseup() = repo.deleteCloseup(closeup)
}
