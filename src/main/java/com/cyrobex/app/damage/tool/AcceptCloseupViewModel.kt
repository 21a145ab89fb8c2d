/*
 * Marks the given closeup as accepted and stores it through the repository, while exposing its
 * sector as observable data.
 */
package com.cyrobex.app.damage.tool

import androidx.lifecycle.ViewModel
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageCloseup

class AcceptCloseupViewModel(
    private val damageRepo: DamageRepo,
    sectorId: Long,
    val closeup: DamageCloseup
) : ViewModel() {

    val sectorLiveData = damageRepo.getSectorLiveData(sectorId)

    fun acceptCloseup() {
        // The state is set on the passed-in closeup before insertion so that the stored record
        // carries ACCEPTED.
        closeup.state = DamageCloseup.State.ACCEPTED
        damageRepo.insertCloseup(closeup)
    }

}
