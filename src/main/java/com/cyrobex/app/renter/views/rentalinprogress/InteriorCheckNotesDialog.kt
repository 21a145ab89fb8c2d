/*
 * Shows a full-screen dialog for adding a comment during the interior check. It builds the view
 * model with the rental id taken from its arguments and binds that model to the layout. It
 * observes the model's update result and result state, and a failed state shows an error snackbar.
 * When the model calls dismissComplete, the dialog closes and asks the parent fragment to refresh.
 * The toolbar close button instead closes it and asks the parent to cancel, so the parent fragment
 * must implement RentalInProgressListener.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.InteriorCheckNotesBinding
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InteriorCheckNotesDialog: DialogFragment() {

    companion object {

        /**
         * Only ResultState.FAIL shows anything: a short red snackbar on the dialog's root. Every
         * other state is ignored.
         */
        private fun showFailureMessage(binding: InteriorCheckNotesBinding, state: ResultState) {
            if (state == ResultState.FAIL)
            {
                binding.root.showSnackbar("A network error occurred", Snackbar.LENGTH_SHORT, color = R.color.watermelon, textColor = R.color.white)
            }
        }
    }

    /**
     * requireArguments() throws if the dialog was created without arguments. A missing "rentalId"
     * key passes null to the view model.
     */
    private val viewModel: InteriorAddNotesViewModel by viewModel(null) {
        // Pass the rental id to the view model's constructor
        parametersOf(requireArguments().getString("rentalId"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val binding = InteriorCheckNotesBinding.inflate(inflater, container, false)

        // The observer object is owned by the view model, and onDestroy removes that same instance
        // explicitly.
        viewModel.updateResult.observe(viewLifecycleOwner, viewModel.updateObserver)
        // The callback is reassigned on each onCreateView, so the model always calls back into the
        // current dialog.
        viewModel.dismissComplete = {
            dismissAndNotify()
        }
        viewModel.resultState.observe(viewLifecycleOwner) { state ->
            showFailureMessage(binding, state)
        }
        binding.setModel(viewModel)
        binding.toolbar.title = "Add a comment"
        binding.toolbar.setNavigationOnClickListener { onCloseClicked(it) }
        // The layout's LiveData expressions only refresh once a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroy() {
        viewModel.updateResult.removeObserver(viewModel.updateObserver)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The window is null when no dialog exists. Otherwise the dialog fills the screen, and the
        // transparent background lets the layout draw its own.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun onCloseClicked(view: View){
        // The cast throws if there is no parent fragment or it does not implement
        // RentalInProgressListener.
        dismiss()
        (parentFragment as RentalInProgressListener).onCancel()
    }

    private fun dismissAndNotify() {
        dismiss()
        (parentFragment as RentalInProgressListener).onRefresh()
    }
}
