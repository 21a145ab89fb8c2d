/*
 * Shows a damage report's sectors in a horizontal pager and its closeups in a list below, both fed
 * from DamageConditionViewModel LiveData. Paging writes the selected sector back to the view
 * model, and swiping a closeup row changes that closeup's state, with a snackbar undo. Submitting
 * calls confirm(). The created result is acted on only while confirmed is true, and the adapters
 * accept new data only while it is false.
 */
package com.cyrobex.app.damage.review

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentDamageConditionBinding
import app.databinding.DamageConditionCloseupBinding
import app.databinding.DamageConditionHeaderBinding
import app.databinding.ItemDamageConditionSectorBinding
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.damage.MockDamageSettings
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.review.DamageConditionViewModel.CloseupItem
import com.cyrobex.app.damage.review.DamageConditionViewModel.SectorHolder
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showParentSnackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DamageConditionFragment : Fragment() {

    private val args: DamageConditionFragmentArgs by navArgs()
    /**
     * Koin builds the view model with the report id from the navigation arguments as its
     * parameter.
     */
    private val viewModel: DamageConditionViewModel by viewModel {
        parametersOf(args.reportId)
    }

    private val sectorAdapter: SectorAdapter by lazy { SectorAdapter() }
    private val closeupAdapter: CloseupAdapter by lazy { CloseupAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Capture back button events and pass the sector info back to the activity
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {
			// The cast throws ClassCastException unless the host is DamageReviewActivity. Both
			// system back and secondaryButton end here, with RESULT_CANCELED, the current
			// sectorInfo value and isRetaking set.
			val activity = requireActivity() as DamageReviewActivity
			activity.finishWithResult(Activity.RESULT_CANCELED, viewModel.sectorInfo.value, isRetaking = true)
        } })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDamageConditionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Configure view pager to display the inspected sectors
        binding.sectorPager.adapter = sectorAdapter

        // Observe page changes to update selected sector
        binding.sectorPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // getItem gives null while the adapter is empty, so an early page callback clears
                // selectedSector instead of indexing an empty list.
                viewModel.selectedSector.value = sectorAdapter.getItem(position)?.sector
            }
        })

        // Setup page transformer to update view pager card styling
        val pagerMargin = resources.getDimensionPixelOffset(R.dimen.damage_condition_page_margin)
        val pagerOffset = resources.getDimensionPixelOffset(R.dimen.damage_condition_page_offset)
        // Keeping three pages attached on each side keeps neighbouring cards laid out, so the
        // shift from applyPageTransform can draw them beside the current page.
        binding.sectorPager.offscreenPageLimit = 3
        binding.sectorPager.setPageTransformer { page, position -> applyPageTransform(pagerOffset, pagerMargin, page, position) }

        // Configure damage closeups RecyclerView
        binding.closeupList.adapter = closeupAdapter
        // Swipes on closeupList go through SwipeCallback, which allows them only on closeup rows
        // and forwards them to that holder's onSwiped.
        ItemTouchHelper(SwipeCallback()).attachToRecyclerView(binding.closeupList)

        // Update adapters when viewModel data changes
        viewModel.sectorHolders.observe(viewLifecycleOwner) { updateSectors(it) }
        // Each emission passes through updateSectors or updateCloseups, which ignore it unless
        // confirmed is exactly false.
        viewModel.closeupItems.observe(viewLifecycleOwner) { updateCloseups(it) }

        // Handle submit result
        viewModel.created.distinctUntilChanged().observe(viewLifecycleOwner) { handleSubmitResult(it) }

        // Setup click listeners
        binding.secondaryButton.setOnClickListener { onBackClicked(it) }
        binding.primaryButton.setOnClickListener { onSubmitClicked(it) }

        return binding.root
    }

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)

		// Log screen view
		logScreenView("Damage Condition")
	}

	/**
	 * The check is against false, so a null confirmed value blocks the update just as true does.
	 */
	private fun updateSectors(sectors: List<SectorHolder>?) {
        // Only update UI if we haven't confirmed the data yet
        if (viewModel.confirmed.value == false) sectorAdapter.replaceItems(sectors)
    }

    private fun updateCloseups(closeups: List<CloseupItem>?) {
        // Only update UI if we haven't confirmed the data yet
        if (viewModel.confirmed.value == false) closeupAdapter.replaceItems(closeups)
    }

    /**
     * Null counts as not confirmed here. On success the mock damage preferences are cleared and
     * the activity finishes with RESULT_OK and no sector info. On failure an error snackbar is
     * shown and confirmed is posted back to false, asynchronously on the main thread, which lets
     * the adapters take new data again.
     */
    private fun handleSubmitResult(created: Boolean) {
		if (viewModel.confirmed.value == true) {
    		if (created) {
                // Reset mock damage settings
				MockDamageSettings.clearPreferences()
                // Finish with result OK
                val activity = requireActivity() as DamageReviewActivity
                activity.finishWithResult(Activity.RESULT_OK, null)
            } else {
                showParentSnackbar(
		            "An unknown error occurred. Please make sure you are connected to the internet and try again.",
		            R.color.red,
		            R.color.white
                )
                // Reset confirmed flag
                viewModel.confirmed.postValue(false)
            }
        }
    }

    /**
     * Each page moves by its pager position times -(2 * offset + margin). With offset 20 and
     * margin 10 the step is -50, so the page at position 1 moves 50 px left and the one at -1
     * moves 50 px right, pulling neighbours toward the current page.
     */
    private fun applyPageTransform(offset: Int, margin: Int, page: View, position: Float) {
        val translation = -(offset * 2 + margin)
        page.translationX = position * translation
    }

    /**
     * Dispatching through onBackPressedDispatcher runs the callback registered in onCreate, so
     * this button gives the same cancelled result as system back.
     */
    private fun onBackClicked(view: View) {
        // Behave like normal back press
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onSubmitClicked(view: View) {
		viewModel.confirm()
    }

    inner class SectorAdapter : RecyclerView.Adapter<SectorAdapter.SectorViewHolder>() {

        private val items = ArrayList<SectorHolder>()

        init {
            setHasStableIds(true)
        }

        /**
         * Only the empty case returns null; a position past the end of a non-empty list still
         * throws IndexOutOfBoundsException.
         */
        fun getItem(position: Int) = if (items.isEmpty()) null else items[position]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorViewHolder {
            val binding = ItemDamageConditionSectorBinding.inflate(layoutInflater, parent, false)
            binding.lifecycleOwner = viewLifecycleOwner
            return SectorViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SectorViewHolder, position: Int) {
            val item = items[position]
            holder.binding.setCondition(item)
        }

        override fun getItemCount() = items.size

        fun replaceItems(items: List<SectorHolder>?) {
            this.items.clear()
            val sectors = items.orEmpty()
            // Sorting by the enum ordinal of sectorInfo puts the pages in declaration order,
            // whatever order the view model supplies: ordinals 3, 0, 1 come out as 0, 1, 3.
            this.items.addAll(sectors.sortedWith(SectorComparator()))
            notifyDataSetChanged()
        }

        inner class SectorViewHolder(val binding: ItemDamageConditionSectorBinding) : RecyclerView.ViewHolder(binding.root)

        inner class SectorComparator : Comparator<SectorHolder> {
            override fun compare(o1: SectorHolder, o2: SectorHolder) = o1.sector.sectorInfo.ordinal.compareTo(o2.sector.sectorInfo.ordinal)
        }
    }

    /**
     * Holds one HeaderItem plus CloseupItem rows in a single list of Any. Each row's view type is
     * the layout resource it inflates, so getItemViewType and onCreateViewHolder must agree on the
     * same two layouts.
     */
    inner class CloseupAdapter : RecyclerView.Adapter<CloseupAdapter.ItemViewHolder>() {

        private val items = ArrayList<Any>()

        override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): ItemViewHolder {
            return when (viewType) {
                R.layout.item_damage_condition_header -> {
                    val binding = DamageConditionHeaderBinding.inflate(layoutInflater, parent, false)
                    binding.lifecycleOwner = viewLifecycleOwner
                    HeaderViewHolder(binding)
                }

                R.layout.item_damage_condition_closeup -> {
                    val binding = DamageConditionCloseupBinding.inflate(layoutInflater, parent, false)
                    binding.lifecycleOwner = viewLifecycleOwner
                    CloseupViewHolder(binding)
                }

                else -> throw UnsupportedOperationException()
            }
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            // Generated data binding variable id
            holder.binding.setVariable(75, item)
        }

        /**
         * Any other item type throws, but replaceItems is the only code that fills the list, and
         * it adds nothing else.
         */
        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                is CloseupItem -> R.layout.item_damage_condition_closeup
                is HeaderItem -> R.layout.item_damage_condition_header
                else -> throw UnsupportedOperationException()
            }
        }

        override fun getItemCount(): Int = items.size

        fun replaceItems(items: List<CloseupItem>?) {
            // Clear current items
            this.items.clear()

            // Treat null items param the same as empty list
            val closeups = items.orEmpty()

            // Add header item if there's items and then add them to items list
            if (closeups.isNotEmpty()) {
                // The header is added only when there is at least one closeup, and it goes first.
                // Three closeups give four rows with the header at position 0, and a null or empty
                // list gives no rows.
                this.items.add(HeaderItem())
                this.items.addAll(closeups)
            }

            // Update layout
            notifyDataSetChanged()
        }

        /**
         * Exposes the generic binding so onBindViewHolder can set the item without knowing the row
         * type; header rows keep this empty onSwiped.
         */
        abstract inner class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
            open fun onSwiped() {
            }
        }

        inner class CloseupViewHolder(private val closeupBinding: DamageConditionCloseupBinding) : ItemViewHolder(closeupBinding) {

            override fun onSwiped() {
                // state is the CloseupItem bound to this row, and nothing happens if none is
                // bound. The swipe sets that closeup's state to CREATED, and undo sets it back to
                // ACCEPTED.
                closeupBinding.state?.let { id ->
                    // Mark closeup as deleted
                    viewModel.updateCloseupState(id.closeup.closeupId, DamageCloseup.State.CREATED)

                    // Show snackbar to allow undoing the delete operation
                    val typeLabel = id.closeup.damageType.getLabel(requireContext())
                    // The damage type's label from DamageTypeInfo.getLabel is formatted into
                    // label_damage_deleted.
                    val deletedMsg = getString(R.string.label_damage_deleted, typeLabel)
                    // The undo action captures this row's item, so it targets the same closeupId
                    // even if the holder is rebound before the long snackbar ends.
                    Snackbar.make(binding.root, deletedMsg, Snackbar.LENGTH_LONG)
                            .setAction(R.string.action_undo) { undoDelete(id, it) }
                            .show()
                }
            }

            /**
             * Undo only writes the state back through the view model; the visible rows change only
             * through the closeupItems observer.
             */
            private fun undoDelete(item: CloseupItem, view: View?) {
                viewModel.updateCloseupState(item.closeup.closeupId, DamageCloseup.State.ACCEPTED)
            }
        }

        inner class HeaderViewHolder(binding: DamageConditionHeaderBinding) : ItemViewHolder(binding)

        private inner class HeaderItem
    }

    /**
     * Both direction masks passed here are 0, so getSwipeDirs alone decides which rows swipe, and
     * onMove returning false blocks reordering.
     */
    class SwipeCallback : ItemTouchHelper.SimpleCallback(0, 0) {

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                            target: RecyclerView.ViewHolder): Boolean {
            // Do not allow reordering
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Perform swipe actions
            when (viewHolder) {
                is CloseupAdapter.ItemViewHolder -> viewHolder.onSwiped()
            }
        }

        /**
         * Closeup rows can swipe toward start or end; every other holder, including the header,
         * returns 0 and cannot be swiped.
         */
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Only allow swiping sideways on closeup items
            return if (viewHolder is CloseupAdapter.CloseupViewHolder) ItemTouchHelper.START or ItemTouchHelper.END else 0
        }
    }
}
