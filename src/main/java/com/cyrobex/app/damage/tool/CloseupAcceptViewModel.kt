/*
 * Exposes a sector's LiveData and accepts one closeup by changing its state and saving it through
 * the repository.
 */
package com.cyrobex.app.damage.tool

import androidx.lifecycle.ViewModel
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageCloseup

class CloseupAcceptViewModel(private val repo: DamageRepo, sectorId: Long, private val closeup: DamageCloseup) : ViewModel() {

    val sector = repo.getSectorLiveData(sectorId)

    fun acceptCloseup() {
        // Changes the passed closeup object itself before saving it.
        closeup.state = DamageCloseup.State.ACCEPTED
        repo.updateCloseup(closeup)
    }
}
