/*
 * Shows a swipeable carousel of damage positions for ending a rental, then opens the damage tool
 * and moves on to the vehicle-locking screen once that tool returns a report. The rental id comes
 * from the shared rental-in-progress view model and is copied into this screen's own view model.
 * That view model's damageImages list refills the pager's adapter, and each swipe writes the page
 * index back to imageIndex. The report button starts DamageToolActivity for a result, and only an
 * OK result that carries EXTRA_REPORT_ID leads to navigation. A broadcast receiver, kept
 * registered from onCreate to onDestroy, runs a callback stored in the companion.
 */
package com.cyrobex.app.renter.views.endrental

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.EndRentalDamageConditionBinding
import app.databinding.ItemEndRentalDamagePositionBinding
import com.syvito.apollo.type.ConditionReportType
import com.syvito.apollo.type.ParkingPhase
import com.syvito.apollo.type.RentalPhase
import com.cyrobex.app.R
import com.cyrobex.app.damage.tool.DamageToolActivity
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel
import com.cyrobex.app.utils.AppLogger.logTrace
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.findNavController

class EndRentalDamageConditionFragment : Fragment() {

    private val rentalInProgressViewModel: RentalInProgressViewModel by sharedViewModel()
    private val viewModel: EndRentalDamageConditionViewModel by viewModel()

    /**
     * Registered in onCreate and unregistered in onDestroy, so both calls must stay paired on the
     * same instance.
     */
    private var completeReceiver = CompleteReceiver()
    private var completeFilter = IntentFilter("com.cyrobex.app.COMPLETE")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.registerReceiver(completeReceiver, completeFilter)
        // Swaps the companion's default logging callback for a no-op, so later completion
        // broadcasts do nothing. The value is shared by every instance and outlives this fragment.
        navigateRun = {}
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = EndRentalDamageConditionBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Seeds reportId before the binding reads the view model. If payment details have not
            // loaded yet, it is set to null.
            this@EndRentalDamageConditionFragment.viewModel.reportId.value = rentalInProgressViewModel.paymentDetails.value?.rentalInProgress?.rentalId()
            setViewModel(this@EndRentalDamageConditionFragment.viewModel)
            toolbar.setNavigationOnClickListener(this@EndRentalDamageConditionFragment::onBackClick)
            photoPager.run {
                // First access to the lazy adapter, so it is created here and reused by every
                // later view of this fragment.
                adapter = sectorAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps imageIndex in step with the page that is currently showing.
                        this@EndRentalDamageConditionFragment.viewModel.imageIndex.value = position
                    }
                })

                val pageMarginPx = resources.getDimensionPixelOffset(R.dimen.damage_condition_page_margin)
                val offsetPx = resources.getDimensionPixelOffset(R.dimen.damage_condition_page_offset)
                // Keeps up to three pages on each side laid out, so the neighbouring pages are
                // ready to peek in.
                offscreenPageLimit = 3
                setPageTransformer { page, position ->
                    applyPageTransform(offsetPx, pageMarginPx, page, position)
                }
                // Tied to the view lifecycle, so updates stop when the view is destroyed even
                // though the fragment lives on.
                this@EndRentalDamageConditionFragment.viewModel.damageImages.observe(viewLifecycleOwner, Observer(this@EndRentalDamageConditionFragment::onItemsChanged))
            }

            endRentalButton.setOnClickListener(this@EndRentalDamageConditionFragment::onReportClick)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("End Rental Damage Condition")
    }

    override fun onDestroy() {
        activity?.unregisterReceiver(completeReceiver)
        super.onDestroy()
    }

    private fun onBackClick(v: View) {
        findNavController().popBackStack()
    }

    // Shifts neighbouring pages so that they peek in from the sides.
    private fun applyPageTransform(offset: Int, margin: Int, page: View, position: Float) {
        // The position is relative to the current page. With offset 20 and margin 10, a page at
        // position 1 gets translationX -50 and slides 50px toward the centre, while the current
        // page at 0 stays where it is.
        page.translationX = -(offset * 2 + margin) * position
    }

    private fun onItemsChanged(items: List<EndRentalDamageConditionViewModel.DamagePositionViewModel>?) {
        sectorAdapter.submitItems(items)
    }

    private val sectorAdapter by lazy { SectorAdapter() }

    private fun onReportClick(v: View) {
        launchDamageTool()
    }

    private fun launchDamageTool() {
        val rental = rentalInProgressViewModel.paymentDetails.value?.rentalInProgress

        val intent = Intent(requireContext(), DamageToolActivity::class.java).apply {
            // Missing rental data is sent as empty strings rather than left out.
            putExtra("EXTRA_VEHICLE_ID", rental?.rental()?.fragments()?.Rental()?.vehicleId() ?: "")
            putExtra("EXTRA_CONDITION_REPORT_TYPE", ConditionReportType.RENTAL_RETURN)
            putExtra("EXTRA_OWNER_ID", rental?.rental()?.fragments()?.Rental()?.ownerId() ?: "")
            putExtra("EXTRA_RENTAL_ID", rental?.rentalId() ?: "")
            putExtra("EXTRA_PARKING_PHASE", ParkingPhase.DROPOFF)
            putExtra("EXTRA_RENTAL_PHASE", RentalPhase.RETURN)
        }

        // This request code must match the one checked in onActivityResult.
        startActivityForResult(intent, 22022)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logTrace(this, "Result requestCode $requestCode : resultCode $resultCode : data $data")
        if (requestCode == 22022) {
            if (resultCode == Activity.RESULT_OK) {
                if (data?.hasExtra("EXTRA_REPORT_ID") == true) {
                    // The report id is only logged; navigating does not use it.
                    val reportId = data.extras?.get("EXTRA_REPORT_ID")
                    logTrace(this, "Result $reportId")
                    navigateToLockingVehicle()
                }
            }
        }
    }

    fun navigateToLockingVehicle() {
        navigate(EndRentalDamageConditionFragmentDirections.actionEndRentalDamageConditionFragmentToEndRentalLockingVehicleFragment())
    }

    private inner class SectorAdapter : RecyclerView.Adapter<SectorAdapter.ItemViewHolder>() {
        /**
         * A local copy that submitItems replaces in full.
         */
        private val items = emptyList<EndRentalDamageConditionViewModel.DamagePositionViewModel>().toMutableList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = ItemEndRentalDamagePositionBinding.inflate(layoutInflater, parent, false).apply {
                // Gives item bindings the view lifecycle so their LiveData expressions keep
                // updating.
                lifecycleOwner = viewLifecycleOwner
            }

            return ItemViewHolder(binding)
        }

        fun submitItems(items: List<EndRentalDamageConditionViewModel.DamagePositionViewModel>?) {
            this.items.clear()
            // A null list empties the pager.
            this.items.addAll(items ?: emptyList())
            // Refreshes every page, since no diffing is done.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.binding.setPosition(items[position])
        }

        override fun getItemCount(): Int = items.size

        inner class ItemViewHolder(val binding: ItemEndRentalDamagePositionBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Holds no fragment reference and acts only through the companion callback.
     */
    class CompleteReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            navigateRun.invoke()
        }
    }

    companion object {
        // Action run when the completion broadcast is received.
        var navigateRun: () -> Unit = { logTrace(this, "STATIC RUN") }
            private set

    }

}
