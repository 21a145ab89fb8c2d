/*
 * Holds the marker state for one closeup. The base radius is in image units, derived from the
 * view's image matrix, and is multiplied by a zoom scale that never drops below 1. That scaled
 * radius drives both the fragment's list placement and a one-item marker list. Building that list
 * also writes the radius back onto the closeup.
 */
package com.cyrobex.app.damage.tool

import android.content.Context
import android.graphics.Matrix
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.cyrobex.app.R
import com.cyrobex.app.damage.DamageRepo
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.models.DamageSector
import com.cyrobex.app.damage.models.DamageTypeInfo
import com.cyrobex.app.damage.widget.DamageView
import com.cyrobex.app.utils.LiveDataCombiner
import kotlin.math.max

class DamageTypeViewModel(context: Context, damageRepo: DamageRepo,
         val sectorId: Long, val closeup: DamageCloseup) : ViewModel() {
    private val context = context

    val sector = damageRepo.getSectorLiveData(sectorId)
    private val label = sector.map(::labelOf)

    private val radius = MutableLiveData<Float>().apply { value = 0f }
    private val scale = MutableLiveData<Float>().apply { value = 1f }

    /**
     * Missing inputs fall back to a radius of 0 and a scale of 1.
     */
    val scaledRadius = LiveDataCombiner.combine2(radius, scale) { r, s ->
        (r ?: 0f) * (s ?: 1f)
    }
    val markers: LiveData<List<DamageView.DamageMarker>?> = scaledRadius.map(::buildMarkers)

    val isAccepted = closeup.state == DamageCloseup.State.ACCEPTED

    init {
        applyZoom(1f)
    }

    private fun buildMarkers(radius: Float?): List<DamageView.DamageMarker>? {
        if (radius == null) return null
        // The closeup object, shared with the fragment's navigation, keeps the latest scaled
        // radius.
        closeup.radius = radius
        return listOf(
                DamageView.DamageMarker(
                        closeup.label, closeup.posX, closeup.posY, closeup.radius
                )
        )
    }

    fun updateRadius(view: DamageView) {
        val matrix = Matrix()
        // The inverse maps screen pixels to image units: a 24 px marker on an image drawn at 2x
        // becomes a radius of 12.
        view.imageMatrix.invert(matrix) // matrix maps from screen to image
        val r = context.resources.getDimension(R.dimen.damage_marker_outer_radius)
        this.radius.value = matrix.mapRadius(r)
    }

    fun applyZoom(scaleFactor: Float) {
        // Example: a scale of 1.5 with a factor of 0.5 gives 0.75, which is raised to 1.
        val newScale = max(1f, (scale.value ?: 1f) * scaleFactor)
        this.scale.value = newScale
    }

    private fun labelOf(sector: DamageSector?) = sector?.getIndexedLabel(context)

    fun selectDamageType(damageType: DamageTypeInfo) {
        this.closeup.damageType = damageType
    }
}
