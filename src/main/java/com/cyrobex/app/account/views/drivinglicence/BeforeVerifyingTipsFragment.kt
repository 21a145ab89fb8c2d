/*
 * Shows two photo tips, then launches AddDrivingLicenceActivity. The launch intent carries the
 * country and state codes held in the shared VerifyingProcessViewModel. The activity's result for
 * request code 1 goes to viewModel.onResult. Any RESULT_OK then pops the back stack through
 * licence_process, which leaves the whole verification flow.
 */
package com.cyrobex.app.account.views.drivinglicence

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentLicenceBeforeVerifyingTipsBinding
import com.cyrobex.app.R
import com.cyrobex.app.shared.drivinglicence.AddDrivingLicenceActivity
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class BeforeVerifyingTipsFragment : Fragment() {

    // Shared through the activity with the other licence verification steps
    private val viewModel: VerifyingProcessViewModel by lazy {
        getSharedViewModel<VerifyingProcessViewModel>()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1, the code used by startActivityForResult below, is passed to the
        // ViewModel. Other codes go to the default handling.
        if (requestCode == 1) {
            viewModel.onResult(resultCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

        // Checked for every request code, not only 1.
        if (resultCode == Activity.RESULT_OK){
            // inclusive = true removes the licence_process destination itself, not just the
            // screens above it.
            findNavController().popBackStack(R.id.licence_process, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLicenceBeforeVerifyingTipsBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner

            it.title = getString(R.string.tip1_photo)
            // A null theme is passed, so the drawable is loaded without theme attributes.
            it.firstImage = resources.getDrawable(R.drawable.ic_tip1_camera, null)

            it.description = getString(R.string.tip2_photo)
            it.secondImage = resources.getDrawable(R.drawable.ic_tip2_dont_hold_licence, null)

            it.closeImage.setOnClickListener {
                findNavController().navigateUp()
            }
            it.continueButton.setOnClickListener {
                val intent = Intent(context, AddDrivingLicenceActivity::class.java).also {
                    // If no country or state is selected, the safe call makes the extra null.
                    it.putExtra("country_code", viewModel.selectedCountry.value?.code)
                    it.putExtra("state_code", viewModel.selectedState.value?.code)
                }

                startActivityForResult(intent, 1)
            }
        }

        return binding.root
    }

    companion object

}
