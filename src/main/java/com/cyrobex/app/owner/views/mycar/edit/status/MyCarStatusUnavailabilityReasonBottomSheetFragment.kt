/*
 * Bottom sheet that lists the car's unavailability reasons taken from the shared status view
 * model. Tapping a row stores the reason text in the reason LiveData, reports the text and the
 * row's adapter position to the parent fragment, and closes the sheet. While binding, the adapter
 * compares each row index with selectedPosition to decide which row is highlighted.
 */
package com.cyrobex.app.owner.views.mycar.edit.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import app.databinding.ItemMyCarStatusUnavailabilityReasonBinding
import app.databinding.ReasonBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyCarStatusUnavailabilityReasonBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so the reasons come from the same
     * model the host screen uses.
     */
    private val viewModel: MyCarStatusViewModel by sharedViewModel()

    /**
     * Lazy, so the inner adapter is built on first use in onCreateView.
     */
    private val adapter by lazy { ReasonAdapter() }

    val reason = MutableLiveData<String>()
    val selectedPosition = MutableLiveData<Int>()

    private inner class ReasonAdapter : RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder>() {
        private val items: MutableList<String> = mutableListOf()

        override fun getItemCount() = items.size

        // Replaces the whole list and redraws every row.
        fun submitItems(data: List<String>) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ReasonViewHolder {
            val binding = ItemMyCarStatusUnavailabilityReasonBinding.inflate(layoutInflater, viewGroup, false)
            return ReasonViewHolder(binding)
        }

        override fun onBindViewHolder(viewHolder: ReasonViewHolder, position: Int) {
            val item = items[position]

            viewHolder.binding.apply {
                status = item
                // Only the row whose index equals selectedPosition is highlighted; when it is
                // null, no row matches.
                available = position == selectedPosition.value

                executePendingBindings()
            }
        }

        inner class ReasonViewHolder(
            val binding: ItemMyCarStatusUnavailabilityReasonBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            init {
                // Marks the tapped reason as chosen, reports it to the parent and closes the sheet
                itemView.setOnClickListener { view ->
                    binding.apply {
                        available = true
                        // The parent is notified only if it implements OnReasonSelectedInterface;
                        // otherwise only the reason LiveData changes.
                        reason.value = this.status
                        (parentFragment as? OnReasonSelectedInterface)?.onReasonSelected(reason.value!!, absoluteAdapterPosition)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The position passed is the adapter position of the tapped row.
     */
    interface OnReasonSelectedInterface {
        fun onReasonSelected(reason: String, position: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ReasonBottomSheetBinding.inflate(inflater, container, false).apply {
            // Binds the layout's LiveData to the view lifecycle, so updates stop once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner

            reasonList.adapter = adapter
            adapter.submitItems(viewModel.unavailabilityReasons)
            reasonList.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
        }

        return binding.root
    }

    companion object {
        /**
         * Takes no arguments, because the sheet reads its reasons from the shared view model.
         */
        fun newInstance() = MyCarStatusUnavailabilityReasonBottomSheetFragment()
    }
}
