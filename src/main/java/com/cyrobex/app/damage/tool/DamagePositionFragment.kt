/*
 * Lets the user pick or place a damage closeup by tapping the sector image that damageView shows
 * in DETAIL mode. A GestureDetector passes each tap to DamageTapListener, which maps the screen
 * point into image coordinates with the inverse of the view's image matrix and asks
 * SectorCloseupViewModel for a closeup there. A hit opens the update screen for that closeup, and
 * a miss builds a new closeup at that point and opens type selection. The close button asks the
 * shared DamageToolViewModel whether the sector is selected, then either opens the review or moves
 * on to the next sector.
 */
package com.cyrobex.app.damage.tool

import android.graphics.Matrix
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.DamagePositionBinding
import com.cyrobex.app.R
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.models.DamageTypeInfo
import com.cyrobex.app.damage.widget.DamageView
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DamagePositionFragment : Fragment() {
    private val args by navArgs<DamagePositionFragmentArgs>()
    /**
     * Set in onCreateView and read later by DamageTapListener to get the image matrix.
     */
    private lateinit var binding: DamagePositionBinding
    /**
     * Scoped to this fragment and created with the sectorId navigation argument.
     */
    private val positionViewModel: SectorCloseupViewModel by viewModel { parametersOf(args.sectorId) }
    /**
     * Activity-scoped, so the other tool fragments, such as DamagePreviewFragment, see this same
     * instance.
     */
    private val toolViewModel: DamageToolViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            DamagePositionBinding.inflate(inflater, container, false)
                    .also { binding = it}
                    .run {
                        lifecycleOwner = viewLifecycleOwner
                        setDamageTool(positionViewModel)

                        val detector = GestureDetector(requireContext(), DamageTapListener())
                        damageView.mode = DamageView.Mode.DETAIL
                        damageView.setOnTouchListener { _, event -> handleTouch(detector, event) }

                        instructionText.setOnClickListener { onBackClick(it) }
                        closeButton.setOnClickListener { onSubmitClick(it) }

                        root
                    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Damage Position")
    }

    /**
     * The detector's return value becomes the touch listener's consumed flag; because onDown
     * returns true, ACTION_DOWN is consumed and the rest of the gesture, including the tap-up,
     * reaches the detector.
     */
    private fun handleTouch(detector: GestureDetector, event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }

    private fun onBackClick(view: View) =
            findNavController().navigateUp()

    private fun onSubmitClick(view: View) {
        // Disabled until this tap's result arrives, so a second tap cannot advance twice.
        view.isEnabled = false
        // The observer is tied to the view lifecycle and runs on each emission, re-enabling the
        // button before the result is handled.
        toolViewModel.getSectorSelected(positionViewModel.sectorId).observe(viewLifecycleOwner, {
            view.isEnabled = true
            onSubmitResult(it)
        })
    }

    private fun onSubmitResult(result: Boolean?) {
        // A null result is handled like false: the tool moves to the next sector and pops back to
        // the capture screen, which stays on the back stack.
        if (result == true) {
            (requireActivity() as DamageToolActivity).openReview()
        } else {
            toolViewModel.nextSector()
            findNavController().popBackStack(R.id.fragment_damage_capture, false)
        }
    }

    private inner class DamageTapListener : GestureDetector.SimpleOnGestureListener() {
        // This is necessary so all events are delivered
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Convert screen point to matrix coordinates (i.e. original size)
            val matrix = Matrix()
            binding.damageView.getImageMatrix().invert(matrix)
            // Example: if the image is drawn at half scale with no offset, a tap at (100, 40) maps
            // to (200, 80) in image pixels.
            val points = floatArrayOf(e.x, e.y)
            matrix.mapPoints(points)

            // The lookup uses image coordinates, the same space the new closeup below is created
            // in.
            val selectCloseup = positionViewModel.findCloseupAt(points[0], points[1])
            if (selectCloseup != null) {
                val action = DamageActionDirections.actionToUpdate(positionViewModel.sectorId, selectCloseup)
                this@DamagePositionFragment.navigate(action)
            } else {
                // If the sector has not loaded yet, the tap creates nothing but is still reported
                // as handled.
                positionViewModel.sector.value?.also { sector ->
                    val newCloseup = DamageCloseup(
                        0L, sector.reportId, sector.sectorInfo, DamageCloseup.State.CREATED, points[0], points[1], 0.0f,
                        DamageTypeInfo.OTHER, null, 0, 0, null, null, null, null,
                        (positionViewModel.markers.value ?: listOf()).size.plus(1).toString())

                    // The new closeup's last argument is one more than the current marker count:
                    // with 3 markers it is "4", and with no markers list yet it is "1".
                    val action = DamageActionDirections.actionToType(
                            positionViewModel.sectorId, newCloseup)
                    this@DamagePositionFragment.navigate(action)
                }
            }

            // Consumes every single tap, whether or not a closeup was found or created.
            return true
        }
    }
}
