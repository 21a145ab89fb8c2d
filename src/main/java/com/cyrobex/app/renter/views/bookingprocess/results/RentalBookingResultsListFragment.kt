/*
 * Runs the rental search results list as a transparent bottom-sheet dialog over a map, with a
 * data-binding layout wired to a results view model and an activity-scoped booking view model.
 * onCreateView binds the layout, sets refresh and map flags, hooks up click handlers and builds
 * the sort popup. onViewCreated then creates a BottomSheetBehavior whose state follows the results
 * and the showMap flag, and whose slide offsets are written back into the view model. Sort choices
 * go out through sortBy, and its observer re-sorts the results and ticks the matching menu item.
 */
package com.cyrobex.app.renter.views.bookingprocess.results

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import app.databinding.RentalBookingResultsListBinding
import com.syvito.apollo.type.SortBy
import com.syvito.apollo.type.VehiclesHiddenDueToRiskScoreState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.extensions.setClickableText
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogFragment
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class RentalBookingResultsListFragment : BottomSheetDialogFragment() {

    /**
     * Holds the behavior built in onViewCreated so onMapClick can change its state; while it is
     * still null, the safe call makes a map click do nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null

    private val resultsViewModel: RentalBookingResultsViewModel by sharedViewModel()
    /**
     * Scoped to the activity, so other screens that use the activity as owner share this instance
     * and its current vehicle.
     */
    private val bookingViewModel: RentalBookingViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity()) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog_Transparent
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RentalBookingResultsListBinding.inflate(inflater, container, false).apply {
            setBookingViewModel(this@RentalBookingResultsListFragment.bookingViewModel)
            this@RentalBookingResultsListFragment.resultsViewModel.run {
                // Set again on every view creation; showMap is read by the observer registered in
                // onViewCreated, which moves the sheet out of hidden when the value is true.
                refreshRequired.value = true
                showMap.postValue(true)
                riskScoreState.observe(viewLifecycleOwner) { showRiskScoreMessage(this@apply, this@RentalBookingResultsListFragment, it) }
                // Inside run, this is the results view model, not the binding or the fragment.
                setResultsViewModel(this)
            }
            setStateHelper(object : RecyclerViewBindings.ItemClickListener {
                override fun onItemClick(view: View, vararg data: Any?) {
                    // The first click argument must be a RentalBookingSearchResultHolder or the
                    // cast throws; navigation runs in the callback and is skipped if the fragment
                    // has no grandparent.
                    this@RentalBookingResultsListFragment.bookingViewModel.setCurrentlyViewingVehicle(data[0] as RentalBookingSearchResultHolder) {
                        parentFragment?.parentFragment?.navigate(ResultsFragmentDirections.actionToRentalBookingVehicleDetails())
                    }
                }
            })
            // Hiding the sheet here also fires onStateChanged, which posts showMap false.
            retryButton.setOnClickListener { onMapClick(this@RentalBookingResultsListFragment, it) }
            icon1.setOnClickListener { onCloseClick(this@RentalBookingResultsListFragment, it) }
            headerText.setOnClickListener { onCancelClick(this@RentalBookingResultsListFragment, it) }
            subtitleText.setOnClickListener { onDoneClick(this@RentalBookingResultsListFragment, it) }
            // Unlike the other pop handlers, this one also sets isPaymentRequired on the booking
            // view model before popping.
            countText.setOnClickListener { onBackButtonClick(this@RentalBookingResultsListFragment, it) }
            mapIcon.setOnClickListener { onDateTimeClick(this@RentalBookingResultsListFragment, it) }
            // Built once per view and reused by every sort click, so its sortBy observer is
            // registered once per view.
            val sortMenu = createSortMenu(sortLayout)
            sortLayout.setOnClickListener { onSortClick(this@RentalBookingResultsListFragment, sortMenu, it) }
            // Needed so LiveData expressions in the layout update while the view lifecycle is
            // active.
            lifecycleOwner = viewLifecycleOwner
            policySpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openCustomTab(getString(R.string.promo_terms_and_conditions_link))
                }
            }
            termsSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openCustomTab(getString(R.string.risk_score_learn_more_link))
                }
            }
            // Here this is the binding, which onHideBannerClick uses to reach filterLayout.
            icon2.setOnClickListener { onHideBannerClick(this, it) }
            filterButton.setOnClickListener { onFiltersClick(this@RentalBookingResultsListFragment, it) }
        }.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window only exists once the dialog is shown; a transparent background with no
        // dimming keeps the map behind the sheet visible.
        dialog?.window?.let { window ->
            window.run {
                setWindowAnimations(R.style.DialogAnimation)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Rental Booking Results List")

        // A fresh behavior per view, which shadows the field until it is stored further down.
        val bottomSheetBehavior = BottomSheetBehavior<NestedScrollView>()
        resultsViewModel.run {
            results.observe(viewLifecycleOwner) {
                bottomSheetBehavior.run {
                    // With an empty list the sheet skips the collapsed state, and a collapsed
                    // sheet is pushed to expanded; a null list counts as not empty, so neither
                    // happens.
                    skipCollapsed = it?.isEmpty() == true
                    if (it?.isEmpty() == true && state == STATE_COLLAPSED) {
                        state = STATE_EXPANDED
                    }
                }
            }
            bottomSheetBehavior.isHideable = true
            // Peek height is three fifths of the screen height in whole pixels, e.g. 2400 px gives
            // 7200 / 5 = 1440 px.
            bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels.times(3).div(5)
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Offsets run from 0 (collapsed) to -1 (hidden), mapping distanceRatio from
                    // 0.6 to 1.0, e.g. -0.5 gives 0.2 + 0.6 = 0.8; positive offsets leave it
                    // unchanged.
                    if (slideOffset < 0) {
                        distanceRatio.postValue((-slideOffset * 0.4f) + 0.6f)
                    }
                    // Posted on every slide callback, true only once the sheet is more than 90% of
                    // the way from collapsed to expanded.
                    ulezFilter.postValue(slideOffset > 0.9)
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == STATE_HIDDEN) {
                        showMap.postValue(false)
                    }
                }
            })
            showMap.observe(viewLifecycleOwner) {
                if (it == true) {
                    // Only a true value acts: the sheet reopens expanded if the last slide passed
                    // 0.9, otherwise collapsed.
                    bottomSheetBehavior.state = if (ulezFilter.value == true) STATE_EXPANDED else STATE_COLLAPSED
                }
            }
            this@RentalBookingResultsListFragment.bottomSheetBehavior = bottomSheetBehavior
        }
        // Attach the bottom sheet behaviour to the parent coordinator layout
        (view.parent as View).layoutParams.let {
            it as? CoordinatorLayout.LayoutParams
        }?.let {
            // If the parent's params are not CoordinatorLayout params, the cast gives null and no
            // behavior is attached, so setting its state has no effect on layout.
            it.behavior = bottomSheetBehavior
        }
    }

    private fun onMapClick(fragment: RentalBookingResultsListFragment, view: View) {
        // The sheet stays hidden until showMap is set true again.
        logFacebookEvent("ks_RB_search_results_map")
        fragment.bottomSheetBehavior?.state = STATE_HIDDEN
    }

    private fun onBackButtonClick(fragment: RentalBookingResultsListFragment, view: View) {
        fragment.bookingViewModel.isPaymentRequired.value = true
        fragment.findNavController().popBackStack()
    }

    private fun onCloseClick(fragment: RentalBookingResultsListFragment, view: View) {
        fragment.findNavController().popBackStack()
    }

    private fun onCancelClick(fragment: RentalBookingResultsListFragment, view: View) {
        fragment.findNavController().popBackStack()
    }

    private fun onDoneClick(fragment: RentalBookingResultsListFragment, view: View) {
        fragment.findNavController().popBackStack()
    }

    private fun onHideBannerClick(binding: RentalBookingResultsListBinding, view: View) {
        binding.filterLayout.visibility = View.GONE
    }

    private fun onDateTimeClick(fragment: RentalBookingResultsListFragment, view: View) {
        // Inclusive pop, so the date-time destination itself is removed as well.
        fragment.findNavController().popBackStack(R.id.rentalBookingDateTime, true)
    }

    private fun RentalBookingResultsListFragment.onFiltersClick(fragment: RentalBookingResultsListFragment, view: View) {
        // priceMin and priceMax are logged as fixed strings; null view-model values are logged as
        // the text null.
        logFacebookEvent("ks_RB_filter", bundleOf(Pair("pickup", resultsViewModel.start.toString()),
            Pair("return", resultsViewModel.end.toString()),
            Pair("lat", resultsViewModel.latitude.toString()),
            Pair("lon", resultsViewModel.longitude.toString()),
            Pair("priceMin", "25"),
            Pair("priceMax", "151"),
            Pair("numberSeats", resultsViewModel.seats.toString()),
            Pair("transmission", resultsViewModel.transmission?.name.toString()),
            Pair("ulezCompliant", resultsViewModel.ulezCompliant.toString()),
            Pair("fuel", resultsViewModel.fuel.joinToString()),
            Pair("acceptables", resultsViewModel.acceptables.joinToString()),
            Pair("features", resultsViewModel.features.joinToString()),
            Pair("types", resultsViewModel.vehicleTypes?.joinToString()),
            Pair("sortBy", resultsViewModel.sortLabel.value.toString())
        ))
        // Shown in the parent fragment's child fragment manager under the class's simple name;
        // requireParentFragment throws if there is no parent.
        RentalBookingFiltersDialogFragment().show(
            requireParentFragment().childFragmentManager,
            RentalBookingFiltersDialogFragment::class.simpleName
        )
    }

    private fun onSortClick(fragment: RentalBookingResultsListFragment, popupMenu: PopupMenu, view: View) {
        logFacebookEvent("ks_RB_sort", Bundle().apply {
            putString("pickup", fragment.resultsViewModel.start.toString())
            putString("return", fragment.resultsViewModel.end.toString())
            putString("lat", fragment.resultsViewModel.latitude.toString())
            putString("lon", fragment.resultsViewModel.longitude.toString())
            putString("sortBy", fragment.resultsViewModel.sortLabel.value.toString())
        })
        popupMenu.show()
    }

    fun createSortMenu(anchor: View): PopupMenu {
        // Items are added by title only, with no ids, so every later lookup matches on the title
        // strings.
        return PopupMenu(requireContext(), anchor).apply {
            menu.run {
                add(getString(R.string.distance))
                add(getString(R.string.lowest_price))
                add(getString(R.string.highest_price))
            }
            setOnMenuItemClickListener { onSortMenuItemClick(this@RentalBookingResultsListFragment, it) }
            // Makes the default group exclusive-checkable, so checking one item clears the others
            // and updateSortMenuChecks never has to uncheck.
            menu.setGroupCheckable(Menu.NONE, true, true)
            resultsViewModel.run {
                // Also fires with the current value as soon as the view lifecycle starts, which
                // re-sorts the results once on open.
                sortBy.observe(viewLifecycleOwner) {
                    updateSortMenuChecks(this, this@apply, it)
                }
            }
        }
    }

    private fun onSortMenuItemClick(fragment: RentalBookingResultsListFragment, item: MenuItem): Boolean {
        // The title is matched against the same strings the menu was built with; a title that
        // matches none posts null.
        fragment.resultsViewModel.sortBy.postValue(
            when (item.title) {
                fragment.getString(R.string.distance) -> SortBy.DISTANCE
                fragment.getString(R.string.lowest_price) -> SortBy.LOWEST_PRICE
                fragment.getString(R.string.highest_price) -> SortBy.HIGHEST_PRICE
                else -> null
            }
        )
        // Returning true marks the click as handled.
        return true
    }

    private fun updateSortMenuChecks(
        viewModel: RentalBookingResultsViewModel,
        popupMenu: PopupMenu,
        sortBy: SortBy
    ) {
        // Every sortBy emission re-sorts first; the item to tick is then found by comparing titles
        // with sortLabel as read after the sort.
        viewModel.sortResults(sortBy)
        popupMenu.menu?.run {
            for (item in 0 until size()) {
                getItem(item).run {
                    // If no title equals the label, the checks stay as they were.
                    if (title == viewModel.sortLabel.value) {
                        isChecked = true
                    }
                }
            }
        }
    }

    private fun showRiskScoreMessage(
        binding: RentalBookingResultsListBinding,
        fragment: RentalBookingResultsListFragment,
        state: VehiclesHiddenDueToRiskScoreState?
    ) {
        // Only the ALL state rewrites the label with a learn-more link; other states leave
        // whatever text the layout set.
        if (state == VehiclesHiddenDueToRiskScoreState.ALL) {
            binding.headerInclude.labelText.setClickableText(fragment.getString(R.string.no_result_due_to_risk_score), fragment.getString(R.string.learn_more), object : ClickableSpan() {
                override fun onClick(widget: View) {
                    fragment.openCustomTab(fragment.getString(R.string.risk_score_learn_more_link))
                }
            })
        }
    }
}
