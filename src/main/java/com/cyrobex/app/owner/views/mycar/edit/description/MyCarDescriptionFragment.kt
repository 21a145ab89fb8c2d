/*
 * Shows a screen for editing one vehicle's description. Navigation arguments carry the vehicle id
 * and current text into a Koin-built view model, and the data-bound layout edits its state. The
 * fragment answers the view model's save callbacks with a snackbar and, on success, a return to
 * the previous screen.
 */
package com.cyrobex.app.owner.views.mycar.edit.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.MyCarDescriptionBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showParentSnackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyCarDescriptionFragment : Fragment() {
    private val args: MyCarDescriptionFragmentArgs by navArgs()
    /**
     * Koin passes the id and then the description to the view model's constructor, in that order,
     * and this lambda only runs when the view model is first created.
     */
    private val viewModel : MyCarDescriptionViewModel by viewModel { parametersOf(
            args.vehicleId,
            args.description
    )
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        MyCarDescriptionBinding.inflate(
                inflater, container, false
        ).run {
            // Callbacks are reassigned each time the view is created, and until then the view
            // model's defaults do nothing.
            viewModel.apply {
                onSaveSuccess = {
                    showParentSnackbar("Description updated", R.color.green, R.color.white)
                    findNavController().navigateUp()
                }
                onSaveFailure = {
                    showParentSnackbar("Failed to update description", R.color.watermelon, R.color.white)
                }
            }
            this.setViewModel(viewModel)
            toolbar.setNavigationOnClickListener { navigateUp(it) }
            // Without a lifecycle owner, the binding would not observe the view model's LiveData.
            lifecycleOwner = this@MyCarDescriptionFragment.viewLifecycleOwner
            return this.root
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the activity's window resize for the keyboard, and nothing here resets that mode.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Description")
    }

    private fun navigateUp(view: View?) {
        findNavController().navigateUp()
    }
}
