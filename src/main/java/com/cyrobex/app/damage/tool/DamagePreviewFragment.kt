/*
 * Shows the label preview for one sector, backed by a SectorLabelViewModel created with the
 * sectorId navigation argument, and routes its buttons to other screens. closeButton and
 * deleteButton both go back one step, and nextButton and counterView both open the position screen
 * for the same sector. previousButton runs the same submit flow as the position screen: a true
 * answer from the shared DamageToolViewModel opens the review, and any other answer moves to the
 * next sector and returns to capture.
 */
package com.cyrobex.app.damage.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.DamagePreviewBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DamagePreviewFragment : Fragment() {
    private val args by navArgs<DamagePreviewFragmentArgs>()
    private val previewViewModel: SectorLabelViewModel by viewModel { parametersOf(args.sectorId) }
    /**
     * Activity-scoped, so this is the same instance DamagePositionFragment uses for the selection
     * check and nextSector.
     */
    private val toolViewModel: DamageToolViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            DamagePreviewBinding.inflate(inflater, container, false)
                    .run {
                        lifecycleOwner = viewLifecycleOwner
                        setViewModel(previewViewModel)

                        closeButton.setOnClickListener { onBackClick(it) }
                        previousButton.setOnClickListener { onSubmitClick(it) }
                        deleteButton.setOnClickListener { onCloseClick(it) }
                        nextButton.setOnClickListener { onNextClick(it) }
                        counterView.setOnClickListener { onPositionIconClick(it) }

                        root
                    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Damage Preview")
    }

    /**
     * nextButton and counterView both lead here; the position screen gets the same sectorId, so
     * its own view model loads the same sector.
     */
    private fun navigateToPosition() {
        val action = PositionDirections.toPosition(previewViewModel.sectorId)
        navigate(action)
    }

    private fun onBackClick(view: View) =
            findNavController().navigateUp()

    /**
     * The observer stays attached for the view's lifetime, so onSubmitResult runs again on every
     * later emission of that LiveData.
     */
    private fun onSubmitClick(view: View) =
            toolViewModel.getSectorSelected(previewViewModel.sectorId).observe(viewLifecycleOwner, { onSubmitResult(it) })

    private fun onSubmitResult(result: Boolean?) {
        // A null result takes the else branch, the same as false.
        if (result == true) {
            (requireActivity() as DamageToolActivity).openReview()
        } else {
            toolViewModel.nextSector()
            findNavController().popBackStack(R.id.fragment_damage_capture, false)
        }
    }

    private fun onCloseClick(view: View) =
            findNavController().navigateUp()

    private fun onNextClick(view: View) = navigateToPosition()

    private fun onPositionIconClick(view: View) = navigateToPosition()
}
