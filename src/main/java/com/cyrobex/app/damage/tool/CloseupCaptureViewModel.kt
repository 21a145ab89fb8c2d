/*
 * Supports a closeup photo capture screen. It computes the closeup's damage label and one flag per
 * sector side when it is built, keeps a flash level that callers set as LiveData, and passes
 * captured image bytes and their size to the repository to store for this closeup.
 */
package com.cyrobex.app.damage.tool

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.models.DamageSectorInfo

class CloseupCaptureViewModel(
    context: Context,
    private val repo: DamageRepo,
    val sectorId: Long,
    val closeup: DamageCloseup
): ViewModel() {

    private val sector = repo.getSectorLiveData(sectorId)

    val label = closeup.getDamageLabel(context)
    /**
     * At most one of these six flags is true, since each compares sectorInfo to a different value.
     */
    val isFront = closeup.sectorInfo == DamageSectorInfo.FRONT
    val isDriverFront = closeup.sectorInfo == DamageSectorInfo.DRIVER_FRONT
    val isDriverBack = closeup.sectorInfo == DamageSectorInfo.DRIVER_BACK
    val isRear = closeup.sectorInfo == DamageSectorInfo.REAR
    val isPassengerBack = closeup.sectorInfo == DamageSectorInfo.PASSENGER_BACK
    val isPassengerFront = closeup.sectorInfo == DamageSectorInfo.PASSENGER_FRONT

    val flashLevel = MutableLiveData<Int>()

    fun setFlashLevel(flash: Int) {
        flashLevel.value = flash
    }

    fun savePhoto(width: Int, height: Int, data: ByteArray) {
        repo.setCloseupImage(closeup, width, height, data)
    }
}
