/*
 * Lets a renter choose new dates and times for the rental selected in MyRentalsViewModel, then
 * hands the checkout result to the payment screen. onCreateView copies the selected vehicle into
 * this screen's own view model, observes extendResult and binds the layout, and calendar taps feed
 * onDateClicked. When a result arrives, onBookingResult stores the checkout and the rental in
 * MyRentalsExtendPaymentViewModel and navigates to the payment screen.
 */
package com.cyrobex.app.renter.views.myrentals.datetime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.FragmentMyRentalsExtendModifyBookingBinding
import com.syvito.apollo.ChangeRentalDatesMutation
import com.syvito.apollo.logMessage
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showToast
import com.cyrobex.app.extensions.toDate
import com.cyrobex.app.extensions.toLocalDateTime
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel
import com.cyrobex.app.renter.views.myrentals.extend.MyRentalsExtendPaymentViewModel
import com.cyrobex.app.utils.navigate
import com.cyrobex.app.views.TimeSpinner2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyRentalsExtendModifyBookingFragment : Fragment() {
    /**
     * The two sharedViewModel instances are scoped to the activity, which is how the selected
     * vehicle arrives here and how the checkout reaches the payment fragment; the modify-booking
     * view model belongs to this fragment alone.
     */
    private val rentalsViewModel: MyRentalsViewModel by sharedViewModel()
    private val modifyBookingViewModel: MyRentalsExtendModifyBookingViewModel by viewModel()
    private val extendPaymentViewModel: MyRentalsExtendPaymentViewModel by sharedViewModel()

    private val bookingObserver = Observer<ChangeRentalDatesMutation.RentalChangeDurationCheckout?>(this::onBookingResult)

    private fun onBookingResult(booking: ChangeRentalDatesMutation.RentalChangeDurationCheckout?) {
        // Posted before the null check, so saving is re-enabled on the failure path too; postValue
        // applies the change later on the main thread.
        modifyBookingViewModel.saveEnabled.postValue(true)
        val rental = rentalsViewModel.selectedVehicle.value
        // A null checkout and a missing selected vehicle both end in the same toast, with no
        // navigation.
        if (booking == null || rental == null) {
            showToast(R.string.unable_to_check_booking)
            return
        }

        extendPaymentViewModel.checkout.value = booking
        extendPaymentViewModel.rental.value = rental

        navigate(ExtendModifyBookingDirections.actionToPaymentFragment())

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMyRentalsExtendModifyBookingBinding.inflate(inflater, container, false)
        val viewModel = modifyBookingViewModel

        viewModel.logMessage("Vehicle from bundle ${rentalsViewModel.selectedVehicle.value}")
        viewModel.selectedRental.value = rentalsViewModel.selectedVehicle.value
        viewModel.logMessage("Vehicle from bundle ${viewModel.selectedRental.value}")

        viewModel.extendResult.observe(viewLifecycleOwner, bookingObserver)

        viewModel.resetTimes()

        binding.setViewModel(viewModel)

        binding.toolbar.setNavigationOnClickListener{ onBackClicked(it)}

        val pickUpTime = binding.startTimeSpinner
        // The hour and minute lists get zero horizontal padding, and their top and bottom padding
        // is kept.
        applyTimeSpinnerPadding(pickUpTime, 0)
        val dropOffTime = binding.endTimeSpinner
        applyTimeSpinnerPadding(dropOffTime, 0)

        binding.calendar.onDateClicked = { date ->
            viewModel.onDateClicked(date.toDate().toLocalDateTime())
        }

        // Needed for LiveData-backed expressions in the layout to update; without it the bound
        // views would not follow view-model changes.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    private fun applyTimeSpinnerPadding(timeSpinner: TimeSpinner2, padding: Int) {
        timeSpinner.findViewById<View>(R.id.hoursList)?.let { layout ->
            layout.setPadding(padding, layout.paddingTop, padding, layout.paddingBottom)
        }
        timeSpinner.findViewById<View>(R.id.minutesList)?.let { layout ->
            layout.setPadding(padding, layout.paddingTop, padding, layout.paddingBottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Rentals Extend Modify Booking")
    }

    override fun onDestroy() {
        modifyBookingViewModel.extendResult.removeObserver(bookingObserver)
        super.onDestroy()
    }

    private fun onBackClicked(view: View) {
        // Sends the toolbar's navigation icon through the dispatcher so it behaves like the system
        // back key; nothing happens if the fragment is detached.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
