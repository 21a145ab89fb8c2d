/*
 * Shows a vehicle's availability calendar. It passes the vehicle id from the navigation arguments
 * to the activity-shared view model before the layout binds to it. Once the view exists, it asks
 * the view model to load dated availability. Tapping a date opens that day, the button opens the
 * weekly schedule for the same vehicle, and the toolbar navigates up.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.MyCarCalendarBinding
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import androidx.navigation.fragment.NavHostFragment

internal class MyCarCalendarFragment : Fragment() {
    private val navArgs: MyCarCalendarArgs by navArgs()

    // Resolved with the activity as owner, so the availability screens share one instance.
    private val viewModel: MyCarAvailabilityViewModel by lazy {
        getSharedViewModel<MyCarAvailabilityViewModel>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MyCarCalendarBinding.inflate(inflater, container, false)

        // Assigned on every view creation, before the load that onViewCreated starts, so the
        // shared instance works on this screen's vehicle.
        viewModel.vehicleId = navArgs.vehicleId
        binding.setViewModel(viewModel)

        binding.calendar.onDateClicked = { date ->
            navigate(MyCarCalendarDirections.toCalendarDay(date))
        }
        binding.button.setOnClickListener(::onAvailabilityClicked)
        binding.toolbar.setNavigationOnClickListener(::onNavigateUpClicked)

        // Lets observable values bound in the layout update, tied to the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Calendar")
        viewModel.loadSpecificAvailability()
    }

    private fun onAvailabilityClicked(unused: View) {
        navigate(MyCarCalendarDirections.toGeneralAvailability(navArgs.vehicleId))
    }

    private fun onNavigateUpClicked(unused: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }
}
