/*
 * Shows a bottom sheet where the renter edits search filters. The current filters come from a
 * results ViewModel shared with the hosting activity, and the edits go into a filters ViewModel
 * owned by this dialog. onCreateView copies the current price, seats, transmission, fuels,
 * acceptables, features, vehicle types and makes into the filters ViewModel, builds the popular
 * makes list and binds the layout. Nothing reaches the results ViewModel until the apply button
 * passes every selection to applyFilters and dismisses the sheet. onCreateDialog sets the theme
 * and, once the dialog is shown, sets the sheet's peek height.
 */
package com.cyrobex.app.renter.views.bookingprocess.results.filters

import com.google.android.material.snackbar.Snackbar
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.FragmentRentalBookingFiltersDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel
import com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel.VehicleMakeFilter
import com.cyrobex.app.views.InformationBottomSheetFragment
import java.util.Locale
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RentalBookingFiltersDialogFragment : BottomSheetDialogFragment() {

    // Resolved from the activity's ViewModelStore so the instance is shared
    private val resultsViewModel: RentalBookingResultsViewModel by lazy {
        // Because of lazy, the lookup runs on first use, which happens inside onCreateView after
        // the fragment is attached to its activity.
        getSharedViewModel<RentalBookingResultsViewModel>(
            
            
            qualifier = null,
            owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) },
            parameters = null
        )
    }

    /**
     * The default owner is this fragment, so edited selections survive a configuration change but
     * are dropped when the dialog goes away without Apply.
     */
    private val filtersViewModel: RentalBookingFiltersDialogViewModel by lazy {
        getViewModel<RentalBookingFiltersDialogViewModel>()
    }

    /**
     * The emitted list is ignored; each distinct allMakes emission re-selects the makes held by
     * the results ViewModel, so those makes stay selected when the list is reloaded.
     */
    private fun restoreBrands(it: List<RentalBookingFiltersDialogViewModel.VehicleMakeFilter>?) {
        resultsViewModel.makes?.forEach {
            filtersViewModel.selectMake(it)
        }
    }

    /**
     * The layout's seat selector reports a position, which is passed to setNumberOfSeats
     * unchanged.
     */
    private val clickHandler: (Int) -> Unit = { position ->
        filtersViewModel.setNumberOfSeats(position)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super.onCreateDialog so the created dialog uses the transparent bottom
        // sheet theme.
        setStyle(0, R.style.Theme_App_BottomSheetDialog_Transparent)
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { applyPeekHeight(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentRentalBookingFiltersDialogBinding = FragmentRentalBookingFiltersDialogBinding.inflate(
            LayoutInflater.from(requireContext()), container,
            false
        )

        // Makes the sheet at least as tall as the parent fragment's view, or 0 when there is no
        // parent or no view yet.
        binding.root.minimumHeight = parentFragment?.view?.height ?: 0

        filtersViewModel.showClearFilters = {
            createSnackbar(requireView(), getString(R.string.filters_cleared), Snackbar.LENGTH_SHORT, R.color.green, R.color.white)
                .setAnchorView(binding.contentLayout)
        }

        // Price is rounded to the nearest whole number, for example 24.6 becomes 25.
        resultsViewModel.price?.toDouble()?.apply {
            filtersViewModel.selectedPrice.value = roundToInt()
        }
        resultsViewModel.seats?.toInt()?.apply {
            filtersViewModel.numberOfSeats.value = this
        }
        // The toggle calls flip state held in the retained ViewModel, so running them again after
        // recreation would undo the restored selections; they run only on first creation.
        if (savedInstanceState == null) {
            resultsViewModel.transmission?.apply {
                filtersViewModel.toggleTransmission(this)
            }
            resultsViewModel.fuel.forEach { filtersViewModel.toggleFuel(it) }
            resultsViewModel.acceptables.forEach { filtersViewModel.toggleAcceptable(it) }
            resultsViewModel.features.forEach { filtersViewModel.toggleFeature(it) }
            resultsViewModel.vehicleTypes?.forEach {
                filtersViewModel.toggleVehicleType(it)
            }
        }

        // Nine popular makes, all unselected, sorted case-insensitively by name before the saved
        // makes are selected on the next line.
        filtersViewModel.popularMakes.value = arrayOf(
            VehicleMakeFilter(getString(R.string.ford), false),
            VehicleMakeFilter(getString(R.string.toyota), false),
            VehicleMakeFilter(getString(R.string.audi), false),
            VehicleMakeFilter(getString(R.string.volkswagen), false),
            VehicleMakeFilter(getString(R.string.vauxhall), false),
            VehicleMakeFilter(getString(R.string.renault), false),
            VehicleMakeFilter(getString(R.string.bmw), false),
            VehicleMakeFilter(getString(R.string.mercedes), false),
            VehicleMakeFilter(getString(R.string.fiat), false)
        ).asList().sortedWith(BrandComparator())
        resultsViewModel.makes?.forEach(filtersViewModel::selectMake)

        filtersViewModel.allMakes.distinctUntilChanged().observe(viewLifecycleOwner, ::restoreBrands)

        // Filled from the results' ulezCompliant value and later passed back to applyFilters as
        // the availableOnly argument.
        filtersViewModel.availableOnly.value = resultsViewModel.ulezCompliant

        filtersViewModel.apply {
            // Passes the search location and the start and end of the rental window from the
            // results ViewModel.
            setBasicSearchCriteria(
                resultsViewModel.latitude,
                resultsViewModel.longitude,
                resultsViewModel.start,
                resultsViewModel.end
            )
        }
        binding.viewModel = filtersViewModel

        binding.applyButton.setOnClickListener {
            // The price goes back as a Double; the other values come from the filters ViewModel's
            // getters.
            resultsViewModel.applyFilters(
                filtersViewModel.getSelectedVehicleTypes(),
                filtersViewModel.selectedPrice.value?.toDouble(),
                filtersViewModel.getSelectedSeatCount(),
                filtersViewModel.getSelectedTransmission(),
                filtersViewModel.getSelectedFeatures(),
                filtersViewModel.getSelectedFuels(),
                filtersViewModel.getSelectedAcceptables(),
                filtersViewModel.availableOnly.value!!,
                filtersViewModel.selectedMakeNameList
            )
            dismiss()
        }

        binding.clearText.setOnClickListener {
            // Despite the view's name, this opens an information sheet about ULEZ, hosted in the
            // child fragment manager so it belongs to this dialog.
            val infoFragment = InformationBottomSheetFragment()
            infoFragment.arguments = bundleOf(
                "type" to InformationBottomSheetFragment.InformationType.INFO,
                "image" to R.drawable.ic_ulez_image,
                "title" to getString(R.string.ulez),
                "content" to getString(R.string.ulez_text),
                "buttonText" to getString(R.string.btn_close)
            )
            infoFragment.show(childFragmentManager, InformationBottomSheetFragment::class.simpleName)
        }

        binding.closeImage.setOnClickListener { dismiss() }

        // The slider value is truncated rather than rounded, so 49.9 is stored as 49.
        binding.priceSlider.addOnChangeListener { slider, value, fromUser ->
            filtersViewModel.selectedPrice.value = value.toInt()
        }

        // Needed for LiveData expressions in the layout to update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnSortSelected(clickHandler)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this, "Rental Booking Filters")
    }

    /**
     * Finds the sheet container by R.id.design_bottom_sheet and sets its peek height to the parent
     * fragment's view height, or 0 when that view is missing.
     */
    private fun applyPeekHeight(dialogInterface: DialogInterface) {
        (dialogInterface as? BottomSheetDialog)?.run {
            window?.findViewById<View?>(R.id.design_bottom_sheet)?.let { bottomSheetView ->
                val sheetBehavior = BottomSheetBehavior.from(bottomSheetView)
                sheetBehavior.peekHeight = parentFragment?.view?.height ?: 0
            }
        }
    }

    /**
     * Compares names lowercased with Locale.ROOT, so "audi" and "Audi" sort together whatever the
     * device locale.
     */
    private class BrandComparator : Comparator<VehicleMakeFilter> {
        override fun compare(o1: VehicleMakeFilter, o2: VehicleMakeFilter): Int =
            compareValues(o1.make.lowercase(Locale.ROOT), o2.make.lowercase(Locale.ROOT))
    }
}
