/*
 * Holds a closeup and its sector id, and exposes that sector as observable data requested once at
 * construction.
 */
package com.cyrobex.app.damage.tool

import androidx.lifecycle.ViewModel
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageCloseup

class CloseupViewModel(
    damageRepo: DamageRepo,
    val sectorId: Long,
    val closeup: DamageCloseup
) : ViewModel() {

    val sectorLiveData = damageRepo.getSectorLiveData(sectorId)

}
