/*
 * Shows one condition report item in a bottom sheet: pickup and return damages are drawn as
 * numbered markers over two images, and tapping a damage in either list opens a gallery of that
 * list's closeup photos. The item comes from newInstance or, when the sheet is made again, from
 * the parent fragment's report list by position label. onCreate closes the sheet when neither
 * source is available, so damageItem is only read after that check. Markers and gallery labels
 * both number damages by their 1-based place in the full list, so the two agree.
 */
package com.cyrobex.app.owner.views.mybookings.rentals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.syvito.apollo.GetRentalConditionReportQuery.DamageItem
import com.cyrobex.app.R
import com.cyrobex.app.damage.widget.DamageView
import com.cyrobex.app.extensions.toDamageTypeText
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.getCloseupImageUrl
import app.databinding.DamageConditionDialogBinding
import app.ui.ImageGalleryFragment

class DamageConditionDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * The caller's item, set by newInstance. A sheet that the system makes again finds it by its
     * position label in the parent screen's view model, which outlives a rotation.
     */
    private var callerItem: MyBookingsDamageConditionViewModel.ConditionReportItem? = null
    private val parentReports
        get() = (requireParentFragment() as MyBookingsDamageConditionFragment).conditionViewModel.conditionReportDataset.value
    /**
     * Resolved once on first use; `first` throws if no report carries the saved position label,
     * and the `!!` relies on onCreate having dismissed the sheet when the list is null.
     */
    private val damageItem by lazy {
        callerItem ?: parentReports!!.first { it.positionLabel == requireArguments().getInt(ARG_POSITION_LABEL) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After the process was killed the reports are not loaded again yet: the sheet closes.
        if (callerItem == null && parentReports == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DamageConditionDialogBinding.inflate(inflater).run {
            setDamageConditionViewModel(damageItem)
            lifecycleOwner = viewLifecycleOwner

            // Taps in the first list open the pickup closeups and taps in the second open the
            // return closeups; data[0] must be the tapped DamageItem.
            setClickHandler(object : RecyclerViewBindings.ItemClickListener {
                override fun onItemClick(view: View, vararg data: Any?) =
                    showDamageSelector(data[0] as DamageItem, damageItem.pickupDamages)
            })

            setSecondaryClickHandler(object : RecyclerViewBindings.ItemClickListener {
                override fun onItemClick(view: View, vararg data: Any?) =
                    showDamageSelector(data[0] as DamageItem, damageItem.returnDamages)
            })

            leftDamageView.bindDamageMarkers(damageItem.pickupDamages)
            rightDamageView.bindDamageMarkers(damageItem.returnDamages)

            root
        }

    /**
     * Does nothing when the tapped damage has no closeup id or the list is null. Damages without a
     * closeup are left out of the gallery, but each label keeps the damage's place in the full
     * list. For [A id 5, B no image, C id 7], tapping C gives items labelled 1 and 3 and opens at
     * index 1. Every title says pickup or return based on the tapped item, not on each damage.
     */
    private fun showDamageSelector(item: DamageItem, damages: List<DamageItem>?) {
        val selectedImageId = item.closeupImage()?.id() ?: return

        val closeups = (damages ?: return).filter { it.closeupImage()?.id() != null }
        val imageIds = closeups.mapNotNull { it.closeupImage()?.id() }
        val galleryItems = imageIds.mapIndexed { index, imageId ->
            val damage = closeups.getOrNull(index)
            ImageGalleryFragment.GalleryItem(
                imageUrl = getCloseupImageUrl(imageId),
                title = getString(
                    if (damageItem.pickupDamages?.contains(item) == true) R.string.condition_report_image_title_pickup else R.string.condition_report_image_title_return,
                    getString(damageItem.positionLabel)
                ),
                additionalLabel = "${damages.indexOf(damage) + 1}- " + getString(damage?.damageType().toDamageTypeText()),
            )
        }

        val currentImageIndex = imageIds.indexOf(selectedImageId)
        ImageGalleryFragment.newInstance(galleryItems, currentImageIndex).show(childFragmentManager, ImageGalleryFragment::class.simpleName)
    }

    // Marker positions are percentages of the image size
    private fun DamageView.bindDamageMarkers(damages: List<DamageItem>?) =
        addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            items = (damages?.mapIndexed { index, damage ->
                val (x, y) = damage.parentImage()?.positionInImage().let {
                    Pair(
                        it?.x()?.toFloat() ?: 0.0f,
                        it?.y()?.toFloat() ?: 0.0f
                    )
                }

                DamageView.DamageMarker(
                    label = (index + 1).toString(),
                    x * width / 100f,
                    y * height / 100f,
                    0f
                )
            })
        }

    companion object {
        private const val ARG_POSITION_LABEL = "positionLabel"

        fun newInstance(damageItem: MyBookingsDamageConditionViewModel.ConditionReportItem) = DamageConditionDialogFragment().apply {
            callerItem = damageItem
            arguments = bundleOf(ARG_POSITION_LABEL to damageItem.positionLabel)
        }
    }
}
