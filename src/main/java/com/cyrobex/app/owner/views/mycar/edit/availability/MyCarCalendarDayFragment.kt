/*
 * Shows one day of a car's calendar from the shared availability view model. Creating the view
 * writes the navigation-argument date into the view model's selectedDate. It also sets the view
 * model's new-unavailability callback to open the add screen. Taps on a rental item deep-link to
 * the ended or upcoming rental screen, depending on the rental's status.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.MyCarCalendarDayBinding
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery
import com.syvito.apollo.type.RentalStatus
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.navigate
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class MyCarCalendarDayFragment : Fragment() {
    // Scoped to the hosting activity so the calendar screens share one view model
    private val viewModel: MyCarAvailabilityViewModel by lazy {
        getSharedViewModel<MyCarAvailabilityViewModel>()
    }
    private val args: MyCarCalendarDayArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = MyCarCalendarDayBinding.inflate(inflater, container, false)
        // This runs on every view creation, so coming back to this screen resets the shared
        // selected date to this screen's argument.
        viewModel.selectedDate.value = args.date

        // Replaced each time the view is created, so the callback always navigates from the
        // current instance.
        viewModel.onNewUnavailability = {
            val action = MyCarCalendarToAddUnavailabilityDirections.toAddUnavailability()
            navigate(action)
        }

        binding.setAvailabilityViewModel(viewModel)
        binding.setCalendarDay(rentalClickListener)
        binding.toolbar.setNavigationOnClickListener(::onNavigateUp)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Calendar Day")
    }

    private fun onNavigateUp(view: View) = NavHostFragment.findNavController(this).navigateUp()

    /**
     * Handed to the layout through setCalendarDay. The layout passes the tapped item as the first
     * data value.
     */
    private val rentalClickListener = object : RecyclerViewBindings.ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            // The first item must be an AsUnavailabilityRental; anything else fails the cast.
            val rentalUnavailability = data[0] as GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental
            // Completed, cancelled (by owner, renter or the company) and no-show rentals open the
            // ended-rental screen. Every other status opens the upcoming-rental screen. Both links
            // carry the rental id as a query parameter.
            val link = when (rentalUnavailability.status()) {
                RentalStatus.COMPLETED,
                RentalStatus.CANCELLED_BY_OWNER,
                RentalStatus.CANCELLED_BY_RENTER,
                RentalStatus.CANCELLED_BY_CYROBEX,
                RentalStatus.NO_SHOW -> "android-app://com.cyrobex.app/myBookings/MyViewRentalEnded?rentalId=${rentalUnavailability.rentalId()}"
                else -> "android-app://com.cyrobex.app/myBookings/MyViewRentalUpcoming?rentalId=${rentalUnavailability.rentalId()}"
            }
            // Navigation goes through the parent fragment's controller. Without a parent fragment,
            // the click is ignored.
            val parent = this@MyCarCalendarDayFragment.parentFragment ?: return
            NavHostFragment.findNavController(parent).navigate(Uri.parse(link))
        }
    }
}
