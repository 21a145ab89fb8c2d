/*
 * Shows a car's damage condition as a horizontally paged set of sectors above a list of damage
 * close-ups, both filled from one shared DamageConditionViewModel. LiveData from the view model
 * drives both adapters, but only while its confirmed flag is false. Selecting a page writes that
 * sector back to selectedSector. Swiping a close-up row sets its state to CREATED and offers an
 * undo that sets it back to ACCEPTED. The primary button calls confirm(), and the created result
 * then either finishes the hosting DamageReviewActivity or shows an error and reopens editing.
 */
package com.cyrobex.app.owner.views.mycar.edit.condition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.damage.MockDamageSettings
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.review.DamageConditionViewModel
import com.cyrobex.app.damage.review.DamageConditionViewModel.CloseupItem
import com.cyrobex.app.damage.review.DamageConditionViewModel.SectorHolder
import com.cyrobex.app.damage.review.DamageReviewActivity
import com.cyrobex.app.extensions.showParentSnackbar
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.extensions.logScreenView
import app.databinding.DamageConditionCloseupBinding as DamageConditionItemMockCloseupBinding
import app.databinding.DamageConditionHeaderBinding as DamageConditionItemMockHeaderBinding
import app.databinding.ItemDamageConditionSectorBinding as DamageConditionItemMockSectorBinding
import app.databinding.MyCarDamageConditionBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class MyCarDamageConditionFragment : Fragment() {

    private val viewModel: DamageConditionViewModel by lazy {
        // Created lazily on first access, which happens in onCreateView, through Koin with 1L as
        // its only parameter.
        getViewModel { parametersOf(1L) }
    }
    private val sectorAdapter: SectorAdapter by lazy {
        SectorAdapter()
    }
    private val closeupAdapter: CloseupAdapter by lazy {
        CloseupAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MyCarDamageConditionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Setup sector viewpager
        binding.sectorPager.adapter = sectorAdapter
        binding.sectorPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position indexes the adapter's sorted list, so the selected sector follows
                // sector ordinal order, not the order the view model emitted.
                viewModel.selectedSector.value = sectorAdapter
                    .getItem(position).sector
            }
        })
        val pageMargin = resources.getDimensionPixelOffset(R.dimen.damage_condition_page_margin)
        val pageOffset = resources.getDimensionPixelOffset(R.dimen.damage_condition_page_offset)
        // Keeps up to three pages on each side laid out, so the neighbours pulled inward by the
        // transformer below are drawn rather than blank.
        binding.sectorPager.offscreenPageLimit = 3
        // Shifts each page against its offset from the centre. With pageOffset 20 px and
        // pageMargin 10 px, the page at position 1 moves by -(20*2+10)*1 = -50 px, so neighbouring
        // pages peek in at the edges.
        binding.sectorPager.setPageTransformer { page, position ->
            page.translationX = -(pageOffset * 2 + pageMargin) * position
        }

        // Setup close-up recycler
        binding.closeupList.adapter = closeupAdapter
        // Swipe is enabled only for close-up rows, as getSwipeDirs in SwipeCallback decides per
        // holder.
        ItemTouchHelper(SwipeCallback()).attachToRecyclerView(binding.closeupList)

        viewModel.sectorHolders.observe(viewLifecycleOwner, Observer(::onSectorsChanged))
        viewModel.closeupItems.observe(viewLifecycleOwner, Observer(::onCloseupsChanged))
        // Passed through the distinctUntilChanged extension before reaching onSaveResult, which
        // acts only while confirmed is true.
        viewModel.created.distinctUntilChanged().observe(viewLifecycleOwner, Observer(::onSaveResult))

        // Setup button handlers
        binding.secondaryButton.setOnClickListener(::onBackClicked)
        binding.primaryButton.setOnClickListener(::onCompleteClicked)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Track screen view
        logScreenView("My Car Damage Condition")
    }

    private fun onSectorsChanged(items: List<SectorHolder>?) {
        // Adapters are refreshed only when confirmed holds false; a null value skips the update
        // just as true does, so the lists stay fixed while a confirmation is in progress.
        if (viewModel.confirmed.value == false) {
            sectorAdapter.replaceItems(items)
        }
    }

    private fun onCloseupsChanged(items: List<CloseupItem>?) {
        if (viewModel.confirmed.value == false) {
            closeupAdapter.replaceItems(items)
        }
    }

    /**
     * A true result clears MockDamageSettings and finishes the activity with -1 (the value of
     * Activity.RESULT_OK). A false result shows the error snackbar and puts confirmed back to
     * false so editing resumes.
     */
    private fun onSaveResult(result: Boolean) {
        if (viewModel.confirmed.value == true) {
            if (result) {
                MockDamageSettings.clearPreferences()
                (requireActivity() as DamageReviewActivity).finishWithResult(-1, null)
            } else {
                showParentSnackbar(
                    "An unknown error occurred. Please make sure you are connected to the internet and try again.",
                    R.color.red,
                    R.color.white
                )
                // postValue applies on the main thread later, so confirmed still reads true until
                // that dispatch runs.
                viewModel.confirmed.postValue(false)
            }
        }
    }

    private fun onBackClicked(view: View) {
        requireActivity()
            .onBackPressedDispatcher
            .onBackPressed()
    }

    private fun onCompleteClicked(view: View) {
        viewModel.confirm()
    }

    /**
     * Undo for a swiped close-up puts it back to ACCEPTED, reversing the CREATED state set in
     * CloseupViewHolder.onSwipeAction.
     */
    private fun onUndoClicked(item: CloseupItem, view: View) {
        viewModel.updateCloseupState(item.closeup.closeupId, DamageCloseup.State.ACCEPTED)
    }

    private inner class SectorAdapter : RecyclerView.Adapter<SectorAdapter.SectorViewHolder>() {

        private val items = mutableListOf<SectorHolder>()

        init {
            setHasStableIds(false)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorViewHolder {
            val binding = DamageConditionItemMockSectorBinding.inflate(layoutInflater, parent, false)
            binding.lifecycleOwner = viewLifecycleOwner
            return SectorViewHolder(binding)
        }

        fun replaceItems(items: List<SectorHolder>?) {
            this.items.clear()
            // A null list is treated as empty. Items are sorted by the ordinal of sectorInfo, so
            // pager position 0 is always the lowest ordinal.
            this.items.addAll((items ?: emptyList()).sortedWith(SectorComparator()))
            // Every page is rebound after a full replace; no finer change notifications are sent.
            notifyDataSetChanged()
        }

        fun getItem(position: Int): SectorHolder {
            return items[position]
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: SectorViewHolder, position: Int) {
            val item = items[position]
            holder.binding.setCondition(item)
        }

        private inner class SectorComparator : Comparator<SectorHolder> {
            override fun compare(o1: SectorHolder, o2: SectorHolder): Int {
                return o1.sector.sectorInfo.ordinal.compareTo(o2.sector.sectorInfo.ordinal)
            }
        }

        inner class SectorViewHolder(
            val binding: DamageConditionItemMockSectorBinding
        ) : RecyclerView.ViewHolder(binding.root)

    }

    private inner class CloseupAdapter : RecyclerView.Adapter<CloseupAdapter.ItemViewHolder>() {

        /**
         * Holds either a single leading HeaderMarker or CloseupItem instances; getItemViewType
         * relies on nothing else being added.
         */
        private val items = mutableListOf<Any /* Either [HeaderMarker] or [CloseupItem] */>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return when (viewType) {
                R.layout.item_damage_condition_closeup -> {
                    val binding = DamageConditionItemMockCloseupBinding.inflate(
                        layoutInflater, parent, false
                    )
                    binding.lifecycleOwner = viewLifecycleOwner
                    CloseupViewHolder(binding)
                }
                R.layout.item_damage_condition_header -> {
                    val binding = DamageConditionItemMockHeaderBinding.inflate(
                        layoutInflater, parent, false
                    )
                    binding.lifecycleOwner = viewLifecycleOwner
                    HeaderViewHolder(binding)
                }
                else -> throw UnsupportedOperationException()
            }
        }

        fun replaceItems(items: List<CloseupItem>?) {
            this.items.clear()
            val closeups = items ?: emptyList()
            // The header appears only when there is at least one close-up. Three close-ups give
            // four rows with the header at position 0, and an empty or null list gives zero rows.
            if (closeups.isNotEmpty()) {
                this.items.add(HeaderMarker())
                this.items.addAll(closeups)
            }
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            // The same binding variable id is used for both row kinds, so the header binding
            // receives the HeaderMarker object under it.
            holder.binding.setVariable(75, item)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The returned layout ids are the keys that onCreateViewHolder switches on, so the two
         * when branches must stay in step or creation throws.
         */
        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            if (item is CloseupItem) {
                return R.layout.item_damage_condition_closeup
            } else if (item is HeaderMarker) {
                return R.layout.item_damage_condition_header
            }
            throw UnsupportedOperationException()
        }

        abstract inner class ItemViewHolder(
            val binding: ViewDataBinding,
        ) : RecyclerView.ViewHolder(binding.root) {

            open fun onSwipeAction() {
                // No-Op
            }

        }

        inner class CloseupViewHolder(
            binding: DamageConditionItemMockCloseupBinding
        ) : ItemViewHolder(binding) {

            override fun onSwipeAction() {
                // The cast holds because only CloseupViewHolder is built around this binding type.
                // A row with no bound state is ignored.
                val binding = binding as DamageConditionItemMockCloseupBinding
                val item = binding.state ?: return

                // The swipe itself does not remove the row from this adapter's list; the row
                // changes only through the view model's closeupItems updates.
                viewModel.updateCloseupState(
                    item.closeup.closeupId,
                    DamageCloseup.State.CREATED
                )

                val damageType = item.closeup.damageType
                // The snackbar text names the removed damage type, and its undo action calls
                // onUndoClicked with the same item.
                val label = getString(R.string.label_damage_deleted, damageType.getLabel(requireContext()))
                Snackbar
                    .make(binding.root, label, Snackbar.LENGTH_LONG)
                    .setAction(R.string.action_undo) { view -> onUndoClicked(item, view) }
                    .show()
            }
        }

        private inner class HeaderMarker

        inner class HeaderViewHolder(
            binding: DamageConditionItemMockHeaderBinding
        ) : ItemViewHolder(binding)
    }

    /**
     * Passing 0 for both drag and swipe directions disables dragging, and getSwipeDirs below
     * chooses swipe directions per holder.
     */
    private class SwipeCallback : ItemTouchHelper.SimpleCallback(0, 0) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Perform onSwipeAction for ItemViewHolder instances
            if (viewHolder is CloseupAdapter.ItemViewHolder) {
                viewHolder.onSwipeAction()
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Reordering is refused; rows keep the order set by replaceItems.
            return false
        }

        override fun getSwipeDirs(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Close-up rows can be swiped toward either start or end, so both directions lead to
            // the same onSwipeAction.
            return if (viewHolder is CloseupAdapter.CloseupViewHolder) ItemTouchHelper.START or ItemTouchHelper.END else 0
        }
    }
}
