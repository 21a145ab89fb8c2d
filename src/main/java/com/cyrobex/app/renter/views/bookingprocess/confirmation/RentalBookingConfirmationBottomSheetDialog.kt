/*
 * Shows the booking confirmation inside a bottom sheet whose behaviour this fragment builds and
 * attaches to its parent view. That parent's layout params must be CoordinatorLayout params. It
 * binds to the RentalBookingViewModel shared with the activity. Tapping the price or date text
 * navigates through the parent RentalBookingConfirmationFragment to the licence process. While the
 * sheet slides, the confirm and footer layouts cross-fade. Settled and dragging states are
 * recorded in lastState and previousState. Every state change is handed to the binding's
 * setRentalDays.
 */
package com.cyrobex.app.renter.views.bookingprocess.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.databinding.RentalBookingConfirmationSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyrobex.app.R
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class RentalBookingConfirmationBottomSheetDialog : Fragment() {
    /**
     * Kept on the fragment instance rather than the view, so it outlives view recreation and is
     * reapplied when the behaviour is rebuilt.
     */
    private var lastState = BottomSheetBehavior.STATE_COLLAPSED
    private var previousState = BottomSheetBehavior.STATE_COLLAPSED

    private lateinit var binding: RentalBookingConfirmationSheetBinding

    // View model shared with the hosting activity
    private val viewModel: RentalBookingViewModel by lazy {
        getSharedViewModel<RentalBookingViewModel>()
    }

    private fun navigateToLicenceProcess() {
        // Safe cast: if the parent fragment is of another type, the click does nothing.
        val fragment = parentFragment as? RentalBookingConfirmationFragment
        fragment?.navigate(ConfirmationDirections.actionToLicenceProcess())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RentalBookingConfirmationSheetBinding.inflate(inflater, container, false).apply {
            setViewModel(this@RentalBookingConfirmationBottomSheetDialog.viewModel)
            lifecycleOwner = viewLifecycleOwner

            arrayOf(priceText, dateText).forEach {
                it.setOnClickListener {
                    navigateToLicenceProcess()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = BottomSheetBehavior<View>().let { behaviour ->
        behaviour.isHideable = false
        behaviour.peekHeight = resources.getDimensionPixelSize(R.dimen.rental_booking_confirmation_bottom_sheet_peek_height)
        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {
                // slideOffset runs from 0 when collapsed to 1 when expanded. At 0.3 the confirm
                // layout has alpha 0.3 and the footer has alpha 0.7.
                binding.confirmLayout.alpha = slideOffset
                // The footer fades only when a location is known; otherwise its alpha is left
                // unchanged.
                if (viewModel.isLocationAvailable.value == true) {
                    binding.footerLayout.alpha = 1 - slideOffset
                }
            }

            override fun onStateChanged(view: View, newState: Int) = newState.let { s ->
                val states = arrayOf(
                    BottomSheetBehavior.STATE_DRAGGING,
                    BottomSheetBehavior.STATE_SETTLING,
                    BottomSheetBehavior.STATE_EXPANDED,
                    BottomSheetBehavior.STATE_COLLAPSED
                )

                // Only these four states are recorded, so other states such as hidden never
                // overwrite lastState.
                if (s in states) {
                    previousState = lastState
                    lastState = newState
                }
                // Called for every new state, including the ones not recorded above.
                binding.setRentalDays(newState)
            }
        })
        behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        // On first creation both assignments leave the sheet collapsed. After view recreation,
        // this second one restores the last recorded state.
        behaviour.state = lastState
        ((view.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior = behaviour
    }
}
