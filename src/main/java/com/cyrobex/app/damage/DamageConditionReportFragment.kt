/*
 * Shows an owner's condition images for one vehicle in a horizontally paged list, and opens the
 * damage tool from an add button. The vehicle id from the navigation arguments goes into the view
 * model. The view model's conditionImages feed a single adapter, and each swipe writes the page
 * index back to selectedIndex. Tapping add starts DamageToolActivity with the vehicle id, the
 * OWNER report type and the logged-in account id, then leaves this screen. The adapter lives as
 * long as the fragment, but it is attached to the pager on each view creation and detached when
 * the view is destroyed.
 */
package com.cyrobex.app.damage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.syvito.apollo.type.ConditionReportType
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.damage.DamageConditionReportViewModel.ConditionImage
import com.cyrobex.app.damage.tool.DamageToolActivity
import app.databinding.FragmentOwnerDamageConditionBinding
import app.databinding.ItemOwnerDamagePositionBinding
import com.cyrobex.app.extensions.logScreenView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DamageConditionReportFragment : Fragment() {

    private val viewModel: DamageConditionReportViewModel by viewModel()
    private val accountRepo: AccountRepo by inject()

    /**
     * Parsed on first use; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private val args: DamageConditionReportFragmentArgs by lazy {
        DamageConditionReportFragmentArgs.fromBundle(requireArguments())
    }

    private fun openDamageTool() {
        // start activity
        val bundle = Bundle()
        bundle.putString("EXTRA_VEHICLE_ID", args.vehicle.id)
        bundle.putSerializable("EXTRA_CONDITION_REPORT_TYPE", ConditionReportType.OWNER)
        // When loginState holds no value, the owner id extra is stored as null.
        bundle.putString("EXTRA_OWNER_ID", accountRepo.loginState.value?.id)

        val context = requireContext()
        val intent = Intent(context, DamageToolActivity::class.java).apply {
            putExtras(bundle)
            // Assigning flags replaces any flags already on the intent, so the activity starts
            // with FLAG_ACTIVITY_NEW_TASK only.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent, null)
        // Pops this fragment right after the launch, so it does not stay on the navigation back
        // stack behind the tool.
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOwnerDamageConditionBinding.inflate(
            inflater, container, false
        ).apply {
            // Lets data-bound LiveData expressions in the layout update only while this view is
            // alive.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@DamageConditionReportFragment.viewModel.also {
                // Set on every view creation, before the binding starts reading from the view
                // model.
                it.vehicleId.value = args.vehicle.id
            })

            toolbar.setNavigationOnClickListener {
                this@DamageConditionReportFragment.findNavController().navigateUp()
            }

            pager.apply {
                adapter = this@DamageConditionReportFragment.adapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps the view model's selection in step with the page the user has
                        // swiped to.
                        this@DamageConditionReportFragment.viewModel.selectedIndex.value = position
                    }
                })

                val pageMargin = resources.getDimensionPixelOffset(R.dimen.damage_condition_page_margin)
                val pageOffset = resources.getDimensionPixelOffset(R.dimen.damage_condition_page_offset)

                // Keeps three pages on each side laid out, so that neighbouring pages exist to be
                // shifted into view by the transformer.
                offscreenPageLimit = 3

                // Pulls each page toward the centre in proportion to its distance from it: with
                // pageOffset 40 and pageMargin 16, a page at position 1 moves by -96 px, one at -1
                // moves by +96 px, and the current page at 0 does not move.
                setPageTransformer { page, position ->
                    val offset = position * -(2 * pageOffset + pageMargin)
                    page.translationX = offset
                }

                // Bound to the view lifecycle, so the observer goes away with the view; each
                // emission replaces the whole item list.
                this@DamageConditionReportFragment.viewModel.conditionImages.observe(viewLifecycleOwner) {
                    submitItems(it)
                }
            }

            addButton.setOnClickListener {
                onStartClicked(it)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Damage Condition Report")
    }

    override fun onDestroyView() {
        // Detaches the adapter from the pager before the view is torn down; the same adapter
        // instance is reattached in the next onCreateView. Does nothing if the view is already
        // gone.
        view?.findViewById<ViewPager2>(R.id.pager)?.adapter = null
        super.onDestroyView()
    }

    /**
     * Inner class, so it can use the fragment's layoutInflater and viewLifecycleOwner for its item
     * bindings.
     */
    private inner class ReportAdapter :
        RecyclerView.Adapter<ReportAdapter.ReportViewHolder>() {

        private val items = mutableListOf<ConditionImage>()

        inner class ReportViewHolder(val binding: ItemOwnerDamagePositionBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
            val binding = ItemOwnerDamagePositionBinding.inflate(
                layoutInflater, parent, false
            ).apply {
                lifecycleOwner = viewLifecycleOwner
            }
            return ReportViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
            holder.binding.setPosition(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * A null list is treated as empty; notifyDataSetChanged then rebinds every page.
         */
        fun setItems(items: List<ConditionImage>?) {
            this.items.apply {
                clear()
                addAll(items ?: emptyList())
            }
            notifyDataSetChanged()
        }
    }

    private fun submitItems(list: List<ConditionImage>?) {
        adapter.setItems(list)
    }

    private fun onStartClicked(it: View) {
        openDamageTool()
    }

    /**
     * One instance per fragment, so its items survive view recreation until the next emission
     * replaces them.
     */
    private val adapter: ReportAdapter by lazy {
        ReportAdapter()
    }
}
