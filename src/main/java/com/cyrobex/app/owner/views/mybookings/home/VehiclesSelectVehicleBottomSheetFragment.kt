/*
 * Shows a bottom sheet that lists vehicles, with an optional header row, and reports which one the
 * user taps. The caller sets vehicles and showHeader before the view is created. onCreateView
 * passes the current list to the adapter once, so later changes to vehicles are not shown. A tap
 * stores the vehicle and its adapter position in the LiveData fields. It also tells the parent
 * fragment if that fragment implements the callback interface, and then the sheet closes.
 */
package com.cyrobex.app.owner.views.mybookings.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyBookingsSelectVehicleBinding
import app.databinding.SelectVehicleBottomSheetBinding
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class VehiclesSelectVehicleBottomSheetFragment : BaseBottomSheetDialogFragment() {

    interface OnItemPositionChangeInterface {
        fun onVehiclePositionChanged(vehicle: MyBookingsVehicle?, position: Int)
    }

    private val adapter by lazy { VehicleAdapter() }

    val selectedVehicle = MutableLiveData<MyBookingsVehicle?>()
    val selectedPosition = MutableLiveData<Int?>()
    val vehicles = MutableLiveData<List<MyBookingsVehicle>>()
    val showHeader = MutableLiveData<Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = SelectVehicleBottomSheetBinding.inflate(inflater, container, false)
        // Lets binding expressions observe LiveData within the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vehicles.adapter = adapter
        binding.closeIcon.setOnClickListener(::onCancelClicked)
        vehicles.value?.let { adapter.submitItems(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Bookings Select Vehicle Alert")
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private inner class VehicleAdapter : RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder>() {

        private val items = arrayListOf<MyBookingsVehicle?>()

        inner class VehicleViewHolder(val binding: MyBookingsSelectVehicleBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener(::onItemClicked)
            }

            private fun onItemClicked(view: View) {
                // For the header row, binding.vehicle is null, so null is stored and reported.
                selectedVehicle.value = binding.vehicle
                // The position counts the header row. With showHeader true, tapping the first
                // vehicle gives 1, not 0.
                selectedPosition.value = absoluteAdapterPosition

                // Only a parent fragment that implements the interface is told; for any other
                // parent the tap updates the LiveData fields only.
                val parentBottomSheet = (parentFragment as? OnItemPositionChangeInterface)
                parentBottomSheet?.onVehiclePositionChanged(
                    selectedVehicle.value,
                    selectedPosition.value!!
                )

                dismiss()
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VehicleViewHolder =
            VehicleViewHolder(
                MyBookingsSelectVehicleBinding.inflate(layoutInflater, viewGroup, false)
            )

        override fun onBindViewHolder(viewHolder: VehicleViewHolder, position: Int) {
            val item = items[position]
            viewHolder.binding.vehicle = item
            viewHolder.binding.executePendingBindings()
            // Written after the pending bindings run, and it shows the total number of vehicles
            // rather than anything about this row. For example, three vehicles put "3" on every
            // row.
            viewHolder.binding.dateText.text = vehicles.value?.size.toString()

        }

        override fun getItemCount(): Int = items.size

        /**
         * Replaces the whole list and redraws it. The header check reads showHeader at call time,
         * so it must be set before this runs.
         */
        fun submitItems(data: List<MyBookingsVehicle>) {
            with(this.items) {
                clear()
                // A null entry stands for the header row
                if (showHeader.value == true) {
                    add(null)
                }
                addAll(data)
                notifyDataSetChanged()
            }

        }
    }
}
