/*
 * Shows a rental's condition reports. Navigation args supply the rental id, the start and end
 * times and a vehicle as JSON, which together build and seed a Koin view model. The layout binds
 * to that view model and sends item clicks either to a gallery of pickup and return photos or to a
 * damage dialog.
 */
package com.cyrobex.app.owner.views.mybookings.rentals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.RecyclerViewBindings
import app.databinding.FragmentOwnerMyBookingsDamageConditionBinding
import app.ui.ImageGalleryFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.rental.VehicleResult

class MyBookingsDamageConditionFragment : Fragment() {
    private val args: MyBookingsDamageConditionFragmentArgs by navArgs()
    /**
     * Koin hands the three args to the view model's definition in the order given by parametersOf.
     */
    val conditionViewModel: MyBookingsDamageConditionViewModel by viewModel {
        parametersOf(args.rentalId, args.startTime, args.endTime)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: FragmentOwnerMyBookingsDamageConditionBinding = FragmentOwnerMyBookingsDamageConditionBinding.inflate(inflater)
        rootView.lifecycleOwner = viewLifecycleOwner
        /*************************************** View Model ***************************************/
        val conditionViewModel = conditionViewModel
        // Gson turns the JSON text into a VehicleResult, and postValue delivers it to observers on
        // the main thread, so it may arrive after binding.
        conditionViewModel.vehicle.postValue(Gson().fromJson(args.vehicle, VehicleResult::class.java))
        conditionViewModel.refreshConditionReports(args.rentalId)
        rootView.setViewModel(conditionViewModel)
        /**************************************** Actions *****************************************/
        rootView.toolbar.setNavigationOnClickListener(::navigateBack)
        rootView.setSelectedCondition(object : RecyclerViewBindings.ItemClickListener {
            override fun onItemClick(view: View, vararg data: Any?) {
                // The first click argument is cast to ConditionReportItem, and any other type
                // throws ClassCastException.
                val item: MyBookingsDamageConditionViewModel.ConditionReportItem = data[0] as MyBookingsDamageConditionViewModel.ConditionReportItem
                when (view.id) {
                    R.id.conditionReportPickup -> {
                        // Position 0 opens the gallery on the pickup image and 1 on the return
                        // image, matching the list order in showConditionReportImages.
                        showConditionReportImages(item, 0)
                    }
                    R.id.conditionReportReturn -> {
                        showConditionReportImages(item, 1)
                    }
                    R.id.tvReportedDamages -> {
                        DamageConditionDialogFragment.newInstance(item).show(childFragmentManager, DamageConditionDialogFragment::class.simpleName)
                    }
                }
            }
        })
        return rootView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this, "My Bookings Damage Condition")
    }

    /**
     * Builds a two-image gallery, pickup then return, with each title formatted from the item's
     * position label, and initialPosition chooses which image shows first.
     */
    private fun showConditionReportImages(item: MyBookingsDamageConditionViewModel.ConditionReportItem, initialPosition: Int) {
        val title = getString(item.positionLabel)
        ImageGalleryFragment.newInstance(
            listOf(
                ImageGalleryFragment.GalleryItem(item.pickupUrl, getString(R.string.condition_report_image_title_pickup, title)),
                ImageGalleryFragment.GalleryItem(item.returnUrl, getString(R.string.condition_report_image_title_return, title))
            ), initialPosition
        ).show(childFragmentManager, MyBookingsViewRentalEndedFragment::class.simpleName)
    }

    /**
     * Takes a View so it can serve as the toolbar's navigation click listener by method reference.
     */
    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }
}
