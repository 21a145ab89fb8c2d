/*
 * Loads a rental condition report by id and prepares its images and damage for display at six
 * fixed vehicle positions. Setting reportId starts a query, and the result becomes one
 * DamagePositionViewModel per position, with an empty image wherever the report has none.
 * imageIndex picks the current position. That position drives the label, six selected flags and,
 * together with damageImages, the selected image and its damage list. loading is true while a
 * fetch is running.
 */
package com.cyrobex.app.renter.views.endrental

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetRentalConditionReportQuery
import com.syvito.apollo.type.DamageType
import com.syvito.apollo.type.RentalPhase
import com.syvito.apollo.type.VehicleConditionImagePosition
import com.cyrobex.app.R
import com.cyrobex.app.damage.widget.DamageView
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.safeAPI

class EndRentalDamageConditionViewModel(
    private val apolloClient: ApolloClient,
    private val context: Context
) : ViewModel() {

    companion object {
        /**
         * The order defines imageIndex: 0 is FRONT and 5 is OFF_SIDE_FRONT. Any index outside 0..5
         * throws when position maps it.
         */
        private val imagePositions: List<VehicleConditionImagePosition> = listOf(
            VehicleConditionImagePosition.FRONT,
            VehicleConditionImagePosition.DRIVER_SIDE_FRONT,
            VehicleConditionImagePosition.DRIVER_SIDE_REAR,
            VehicleConditionImagePosition.REAR,
            VehicleConditionImagePosition.OFF_SIDE_REAR,
            VehicleConditionImagePosition.OFF_SIDE_FRONT,
        )
    }

    val reportId = MutableLiveData<String>()

    /**
     * switchMap starts a fresh load for each new id and stops observing the previous load's
     * LiveData.
     */
    private val conditionReport: LiveData<GetRentalConditionReportQuery.RentalConditionReportGet?> =
        reportId.switchMap { id -> loadConditionReport(id) }

    /**
     * Always yields six entries in imagePositions order, even for a null report. A position
     * without an image gets a placeholder with no locations, so its location is null and it has no
     * markers.
     */
    val damageImages: LiveData<List<DamagePositionViewModel>> = conditionReport.map { report ->
        imagePositions.map { position ->
            DamagePositionViewModel(
                image = report?.images()?.find { it.position() == position }
                    ?: GetRentalConditionReportQuery.Image("", "", emptyList(), position, false),
                report = report
            )
        }
    }

    /**
     * Starts at 0, so FRONT is selected before any user choice.
     */
    val imageIndex = MutableLiveData(0)
    private val position: LiveData<VehicleConditionImagePosition> = imageIndex.map { imagePositions[it] }
    val positionLabel: LiveData<String> = position.map { this.imagePositionLabel(it) }

    val frontSelected: LiveData<Boolean> = position.map { it == VehicleConditionImagePosition.FRONT }
    val driverFrontSelected: LiveData<Boolean> = position.map { it == VehicleConditionImagePosition.DRIVER_SIDE_FRONT }
    val driverRearSelected: LiveData<Boolean> = position.map { it == VehicleConditionImagePosition.DRIVER_SIDE_REAR }
    val rearSelected: LiveData<Boolean> = position.map { it == VehicleConditionImagePosition.REAR }
    val offRearSelected: LiveData<Boolean> = position.map { it == VehicleConditionImagePosition.OFF_SIDE_REAR }
    val offFrontSelected: LiveData<Boolean> = position.map { it == VehicleConditionImagePosition.OFF_SIDE_FRONT }

    /**
     * The lambda returns null while damageImages is null or when no entry matches the current
     * position.
     */
    private val selectedImage: MediatorLiveData<DamagePositionViewModel?> = with(Transforms) {
        map2(position, damageImages) { position, damageImages: List<DamagePositionViewModel>? ->
            damageImages?.find { it.image.position() == position }
        }
    }

    /**
     * Falls back to an empty list when nothing is selected or the report lists no damage items.
     */
    val damageItems: MediatorLiveData<List<DamageItem>> = with(Transforms) {
        map(selectedImage) {
            it?.damageItems ?: emptyList()
        }
    }

    val loading = MutableLiveData(false)

    private fun loadConditionReport(
        reportId: String?
    ): LiveData<GetRentalConditionReportQuery.RentalConditionReportGet?> = liveData {
        // postValue is used because the liveData block runs in a coroutine rather than as a direct
        // main-thread call.
        loading.postValue(true)
        // A null id skips the query and emits null, which resets damageImages to six placeholders.
        val report = reportId?.let {
            safeAPI {
                val response = apolloClient
                    .query(
                        GetRentalConditionReportQuery(
                            this@EndRentalDamageConditionViewModel.reportId.value!!,
                            RentalPhase.PICKUP
                        )
                    )
                    .await()
                response.data?.rentalConditionReportGet()
            }
        }
        emit(report)
        loading.postValue(false)
    }

    abstract class DamageRow {
        abstract fun getLabel(): String
        abstract fun getTypeLabel(): String
    }

    inner class DamagePositionViewModel(
        val image: GetRentalConditionReportQuery.Image,
        private val report: GetRentalConditionReportQuery.RentalConditionReportGet?
    ) {
        /**
         * URL of the image's first location, or null if it has none.
         */
        val location: String? = image.locations().firstOrNull()?.url()

        /**
         * Recomputed on each access. It keeps only the report items whose parent image id equals
         * this image's id and numbers them from 0 in report order.
         */
        val damageItems
            get() = report?.damageItems()
                ?.filter { it.parentImage()?.id() == image.id() }
                ?.mapIndexed { index, damageItem -> DamageItem(damageItem, index) }

        val damageMarkers
            get(): List<DamageView.DamageMarker> {
                val markers = mutableListOf<DamageView.DamageMarker>()
                // A null item list (no report) and an empty list both give no markers.
                val currentDamageItems = damageItems ?: return markers
                if (currentDamageItems.isEmpty()) return markers

                currentDamageItems.forEach {
                    val positionInImage = it.damageItem.parentImage()?.positionInImage()
                    val imageLocation = image.locations().firstOrNull()

                    // Example: x 25 on an 800-wide image gives centerX 200.0. Items lacking a
                    // position or an image location are skipped, so marker labels can have gaps
                    // such as 1 and 3.
                    val marker = if (positionInImage != null && imageLocation != null) {
                        // Damage positions are stored as percentages of the image size
                        val x = positionInImage.x() * imageLocation.width() / 100.0
                        val y = positionInImage.y() * imageLocation.height() / 100.0

                        DamageView.DamageMarker(
                            label = it.getLabel(),
                            centerX = x.toFloat(),
                            centerY = y.toFloat(),
                            radius = 0f
                        )
                    } else {
                        null
                    }

                    if (marker != null) {
                        markers.add(marker)
                    }
                }
                return markers
            }
    }

    inner class DamageItem(
        val damageItem: GetRentalConditionReportQuery.DamageItem,
        private val index: Int
    ) : DamageRow() {
        /**
         * Index 0 becomes label "1", matching the number shown on the marker for the same item.
         */
        override fun getLabel(): String = (index+1).toString()
        override fun getTypeLabel(): String = damageTypeLabel(damageItem.damageType())
    }

    /**
     * A null or unlisted damage type falls back to the generic "other" label.
     */
    private fun damageTypeLabel(damageType: DamageType?): String = context.getString(
        when (damageType) {
            DamageType.CHIP -> R.string.damage_type_chip
            DamageType.SCRATCH -> R.string.damage_type_scratch
            DamageType.DENT -> R.string.damage_type_dent
            DamageType.CRACK -> R.string.damage_type_crack
            else -> R.string.damage_type_other
        }
    )

    /**
     * Any position outside the six listed cases throws, but position only ever comes from
     * imagePositions, and every entry there has a case.
     */
    private fun imagePositionLabel(position: VehicleConditionImagePosition?): String = context.getString(
        when (position) {
            VehicleConditionImagePosition.FRONT -> R.string.damage_item_front
            VehicleConditionImagePosition.REAR -> R.string.damage_item_rear
            VehicleConditionImagePosition.DRIVER_SIDE_FRONT -> R.string.damage_item_driver_front
            VehicleConditionImagePosition.DRIVER_SIDE_REAR -> R.string.damage_item_driver_back
            VehicleConditionImagePosition.OFF_SIDE_FRONT -> R.string.damage_item_passenger_front
            VehicleConditionImagePosition.OFF_SIDE_REAR -> R.string.damage_item_passenger_back
            else -> throw IllegalStateException()
        }
    )
}
