/*
 * Shows one damage closeup in detail mode, with a snapping list of damage types placed just under
 * its marker. The image view reports its drawable to the view model, which derives the marker
 * radius. Pinch gestures feed a zoom factor into the same view model, and each new scaled radius
 * moves the list container. A shared Handler runs scroll checks that mark the centred item as
 * selected. Tapping that item stores its type on the closeup and navigates to the prompt.
 */
package com.cyrobex.app.damage.tool

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.databinding.DamageTypeItemBinding
import app.databinding.FragmentDamageTypeBinding
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.models.DamageTypeInfo
import com.cyrobex.app.damage.widget.DamageView
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DamageTypeFragment : Fragment() {
    companion object

    private val adapter by lazy { DamageTypeAdapter() }
    /**
     * Shared by the scroll checks and onDestroyView; each removeCallbacksAndMessages(null) cancels
     * every pending check at once, including the repeating one.
     */
    private val handler = Handler()

    private val args: DamageTypeFragmentArgs by navArgs()
    private val viewModel by viewModel<DamageTypeViewModel> {
        parametersOf(args.sectorId, args.closeup)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDamageTypeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.damageView.run {
            mode = DamageView.Mode.DETAIL
            onSetImageDrawableListener = object : DamageView.ImageDrawableListener {
                init {
                    // Runs once when the listener is built, so the radius is computed for the
                    // drawable already present rather than waiting for the next change.
                    onImageDrawableSet(this@run)
                }

                override fun onImageDrawableSet(view: DamageView) {
                    viewModel.updateRadius(view)
                }
            }
        }
        if (args.closeup.state == DamageCloseup.State.CREATED) {
            // Pinch-to-zoom is only enabled while the closeup is still being created
            val detector = ScaleGestureDetector(requireContext(), ScaleListener())
            binding.damageView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        }
        binding.titleText.setOnClickListener(::onBackClicked)
        binding.closeButton.setOnClickListener(::onDeleteClicked)
        binding.damageList.run {
            adapter = this@DamageTypeFragment.adapter
            addOnScrollListener(ScrollListener(this@DamageTypeFragment.adapter))
        }
        LinearSnapHelper().attachToRecyclerView(binding.damageList)
        viewModel.scaledRadius.observe(viewLifecycleOwner) { radius ->
            updateMarkerPosition(binding, radius)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Stops pending or repeating scroll checks so none runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Damage Type")
    }

    private fun onBackClicked(v: View) {
        findNavController().navigateUp()
    }

    private fun onDeleteClicked(v: View) {
        navigate(DamageDeleteDirections.toDeleted(viewModel.sectorId, viewModel.closeup))
    }

    private fun updateMarkerPosition(binding: FragmentDamageTypeBinding, radius: Float?) {
        if (radius == null) return
        // Place the type list just below the marker
        val point = floatArrayOf(viewModel.closeup.posX, viewModel.closeup.posY)
        // posX/posY are image coordinates; the image matrix turns them, and the radius, into view
        // pixels. Example: marker at (300, 500), radius 80, container 200 wide gives x = 200 and y
        // = 580, centred under the marker's lower edge.
        binding.damageView.imageMatrix.mapPoints(point)
        val (imgX, imgY) = point
        val margin = binding.damageView.imageMatrix.mapRadius(radius)
        binding.listContainer.x = imgX - binding.listContainer.width / 2
        binding.listContainer.y = imgY + margin
    }

    private inner class ScrollListener(private val adapter: DamageTypeAdapter) : RecyclerView.OnScrollListener() {
        private var lastSelected: DamageTypeHolder? = adapter.findSelected()

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // Dragging starts a check that re-posts itself every 100 ms, so the selection
                    // follows the finger between scroll callbacks.
                    handler.removeCallbacksAndMessages(null)
                    handler.post(ScrollCheckRunnable(recyclerView, 100L))
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Each scroll event cancels everything, including the repeating drag check, and posts
            // a one-shot check, so the last scroll event decides the final selection.
            handler.removeCallbacksAndMessages(null)
            handler.post(ScrollCheckRunnable(recyclerView))
        }


        private inner class ScrollCheckRunnable(
            private val recyclerView: RecyclerView,
            private val delay: Long? = null
        ) : Runnable {
            override fun run() {
                (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                    // Middle of the visible range; with rows 0 to 4 visible, this gives 2, the
                    // first real type after the two null pads.
                    val position = (findFirstCompletelyVisibleItemPosition() + findLastVisibleItemPosition()) / 2
                    adapter.getItem(position).also { holder ->
                        if (lastSelected != holder) {
                            lastSelected?.selected?.value = false
                            lastSelected = holder
                            holder?.selected?.value = true
                        }
                    }
                }
                // Only the drag check has a delay, so only it reschedules itself until a later
                // cancel clears it.
                delay?.let { handler.postDelayed(this, it) }
            }
        }
    }

    data class DamageTypeHolder(val damageType: DamageTypeInfo) {
        val selected = MutableLiveData<Boolean>()
    }

    inner class DamageTypeAdapter : RecyclerView.Adapter<DamageTypeAdapter.ItemViewHolder>() {
        /**
         * Two null pads at each end let the first and last types reach the centre; they bind as
         * null.
         */
        private val items: List<DamageTypeHolder?> = listOf(
                null, null,
                *DamageTypeInfo.values().map(::DamageTypeHolder).toTypedArray(),
                null, null
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return DamageTypeItemBinding.inflate(layoutInflater, parent, false).run {
                lifecycleOwner = viewLifecycleOwner
                ItemViewHolder(this)
            }
        }

        fun getItem(position: Int) = items[position]

        override fun getItemCount() = items.size

        fun findSelected() = items.firstOrNull { holder -> holder?.selected?.value == true }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val damageType = getItem(position)
            holder.binding.damageType = damageType
        }

        inner class ItemViewHolder(val binding: DamageTypeItemBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener { view ->
                    onItemClicked(view)
                }
            }

            private fun onItemClicked(v: View) {
                val type = binding.damageType
                // Skips the null pads and any row not marked selected, so only the centred type
                // can be chosen.
                if (type != null && itemView.isSelected) {
                    viewModel.selectDamageType(type.damageType)
                    navigate(DamageDeleteDirections.toPrompt(viewModel.sectorId, viewModel.closeup))
                }
            }
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Each gesture frame multiplies the scale, and the view model clamps the result at 1.
            viewModel.applyZoom(detector.scaleFactor)
            return true
        }
    }
}
