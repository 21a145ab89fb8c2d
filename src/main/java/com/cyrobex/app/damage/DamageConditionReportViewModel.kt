/*
 * Loads an owner condition report for a vehicle and turns it into state for a six-position damage
 * viewer. Setting vehicleId triggers a query whose result feeds conditionImages, one entry per
 * fixed position. selectedIndex picks one of those positions, which drives the position label, the
 * six selection flags and the damage item list. ConditionImage and DamageItemEntry are inner
 * classes so they can use the context-backed labels, and they link damage items to images by
 * parent image id. The loading flag brackets each query.
 */
package com.cyrobex.app.damage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetOwnerConditionReportQuery
import com.syvito.apollo.GetOwnerConditionReportQuery.DamageItem
import com.syvito.apollo.GetOwnerConditionReportQuery.Image
import com.syvito.apollo.GetOwnerConditionReportQuery.OwnerConditionReportGet
import com.syvito.apollo.type.DamageType
import com.syvito.apollo.type.VehicleConditionImagePosition
import com.cyrobex.app.R
import com.cyrobex.app.damage.widget.DamageView
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.safeAPI

class DamageConditionReportViewModel(private val apolloClient: ApolloClient, private val context: Context) :
    ViewModel() {

    /**
     * Each new value replaces the previous report load, because switchMap drops the old source.
     */
    val vehicleId = MutableLiveData<String>()
    private val report = vehicleId.switchMap { loadConditionReport(it) }

    /**
     * Always yields six entries in imagePositions order, even when the report is null or lacks a
     * position. Missing positions get a placeholder image with no locations, so they produce no
     * markers.
     */
    val conditionImages = report.map { report ->
        imagePositions.map { position ->
            val image = report?.images?.firstOrNull { it.position == position }
                ?: Image("", "", emptyList(), position, false)
            ConditionImage(image, report)
        }

    }
    
    /**
     * Must stay within 0..5, because it indexes imagePositions directly; index 3, for example,
     * selects REAR.
     */
    val selectedIndex = MutableLiveData(0)
    private val selectedPosition = selectedIndex.map { imagePositions[it] }
    /**
     * Cannot reach the throwing branch of name(), since selectedPosition only comes from
     * imagePositions.
     */
    val positionLabel = selectedPosition.map { it.name() }

    val frontSelected = selectedPosition.map { it == VehicleConditionImagePosition.FRONT }
    val driverSideFrontSelected = selectedPosition.map { it == VehicleConditionImagePosition.DRIVER_SIDE_FRONT }
    val driverSideRearSelected = selectedPosition.map { it == VehicleConditionImagePosition.DRIVER_SIDE_REAR }
    val rearSelected = selectedPosition.map { it == VehicleConditionImagePosition.REAR }
    val offSideRearSelected = selectedPosition.map { it == VehicleConditionImagePosition.OFF_SIDE_REAR }
    val offSideFrontSelected = selectedPosition.map { it == VehicleConditionImagePosition.OFF_SIDE_FRONT }

    /**
     * Matches by position, so for index 1 it returns the DRIVER_SIDE_FRONT entry, or null before a
     * report has loaded.
     */
    private val damageItemsByImage = Transforms.map2(selectedPosition, conditionImages) { position, conditionImages: List<ConditionImage>? ->
        conditionImages?.find { it.image.position == position }
    }

    /**
     * Falls back to an empty list when no image matches or the report has no damage items.
     */
    val damageItems = Transforms.map(damageItemsByImage) { list ->
        list?.damageItems.orEmpty()
    }

    val loading = MutableLiveData(false)

    /**
     * Throws for null or any position outside the six handled, rather than showing a wrong label.
     */
    private fun VehicleConditionImagePosition?.name() = context.getString(
        when (this) {
            VehicleConditionImagePosition.FRONT -> R.string.damage_item_front
            VehicleConditionImagePosition.REAR -> R.string.damage_item_rear
            VehicleConditionImagePosition.DRIVER_SIDE_FRONT -> R.string.damage_item_driver_front
            VehicleConditionImagePosition.DRIVER_SIDE_REAR -> R.string.damage_item_driver_back
            VehicleConditionImagePosition.OFF_SIDE_FRONT -> R.string.damage_item_passenger_front
            VehicleConditionImagePosition.OFF_SIDE_REAR -> R.string.damage_item_passenger_back
            else -> throw IllegalStateException()
        }
    )

    /**
     * Null or unlisted damage types fall back to the generic other label.
     */
    private fun DamageType?.name() = context.getString(
        when (this) {
            DamageType.CHIP -> R.string.damage_type_chip
            DamageType.SCRATCH -> R.string.damage_type_scratch
            DamageType.DENT -> R.string.damage_type_dent
            DamageType.CRACK -> R.string.damage_type_crack
            else -> R.string.damage_type_other
        }
    )

    /**
     * loading is set before the query and cleared after emit; what a failed query emits depends on
     * safeAPI.
     */
    private fun loadConditionReport(vehicleId: String) = liveData {
        loading.postValue(true)
        val data = safeAPI {
            val reportRequest = apolloClient.query(GetOwnerConditionReportQuery(vehicleId))
            reportRequest
                .await()
                .data?.ownerConditionReportGet
        }
        emit(data)
        loading.postValue(false)
    }

    companion object {
        private val imagePositions = listOf(
            VehicleConditionImagePosition.FRONT,
            VehicleConditionImagePosition.DRIVER_SIDE_FRONT,
            VehicleConditionImagePosition.DRIVER_SIDE_REAR,
            VehicleConditionImagePosition.REAR,
            VehicleConditionImagePosition.OFF_SIDE_REAR,
            VehicleConditionImagePosition.OFF_SIDE_FRONT
        )

    }

    inner class ConditionImage(val image: Image, private val report: OwnerConditionReportGet?) {
        /**
         * Only the first location is used, here and for marker scaling.
         */
        val locationName = image.locations.firstOrNull()?.url

        /**
         * Recomputed on each read. Numbering restarts at 1 for every image, because the index is
         * taken after filtering by parent image id.
         */
        val damageItems
            get() = report?.damageItems
                ?.filter { it.parentImage?.id == image.id }
                ?.mapIndexed { index, damageItem -> DamageItemEntry(damageItem, index) }

        // Damage positions are given as percentages of the image size
        val damageMarkers
            get() = damageItems?.mapNotNull { item ->
                val positionInImage = item.damageItem.parentImage?.positionInImage ?: return@mapNotNull null
                // Items without a position, and images without a location, are dropped, so marker
                // labels can skip numbers.
                val location = image.locations.firstOrNull() ?: return@mapNotNull null
                // Converts percentages to pixels of the first location: x 25 on a width of 800
                // gives 200.
                DamageView.DamageMarker(
                    item.numberLabel,
                    (positionInImage.x * location.width / 100).toFloat(),
                    (positionInImage.y * location.height / 100).toFloat(),
                    0f
                )
            }
    }

    inner class DamageItemEntry(val damageItem: DamageItem, private val index: Int) {
        /**
         * One-based, so the first item on an image is labelled 1.
         */
        val numberLabel get() = (index + 1).toString()
        val typeLabel get() = damageItem.damageType.name()

    }
}
