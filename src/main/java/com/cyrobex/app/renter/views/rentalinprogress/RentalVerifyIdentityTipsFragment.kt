/*
 * Shows a single tip screen before the selfie step. Its title, description and two images are
 * fixed resources set on the binding. The close icon pops back to the previous screen, and
 * continue moves on to the selfie screen.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentLicenceBeforeVerifyingTipsBinding
import com.cyrobex.app.R
import com.cyrobex.app.utils.navigate

class RentalVerifyIdentityTipsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLicenceBeforeVerifyingTipsBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title = getString(R.string.tip1_photo)
        // Passing a null theme loads the drawable without theme attributes applied.
        binding.firstImage = resources.getDrawable(R.drawable.ic_tip1_camera, null)
        binding.description = getString(R.string.no_hats_glasses_masks)
        binding.secondImage = resources.getDrawable(R.drawable.ic_no_hat_mask, null)
        binding.closeImage.setOnClickListener(::onBackClicked)
        binding.continueButton.setOnClickListener(::onNextClicked)
        return binding.root
    }
    private fun onBackClicked(view: View) {
        // Pops the back stack directly instead of going through the activity's back dispatcher.
        findNavController().popBackStack()
    }
    private fun onNextClicked(view: View) {
        navigate(RentalVerifyIdentityTipsDirections.actionToRentalSelfie())
    }
}
