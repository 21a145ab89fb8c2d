/*
 * Full-screen dialog that either sends an interior-check update for the rental id in its arguments
 * or tells the parent fragment to carry on. setDialog hands this dialog to the layout binding,
 * which can reach the public notBusy and confirm. Network responses arrive in updateResponse, and
 * onUpdateResult maps them onto updateResult, which drives both notBusy and the error snackbar.
 * The parent fragment must implement RentalInProgressListener: a successful update calls
 * onRefresh, and skipping the request calls onComplete.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.google.android.material.snackbar.Snackbar
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.syvito.apollo.RentalInteriorCheckMutation
import com.syvito.apollo.logMessage
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.Status
import com.syvito.apollo.updateInteriorCheck
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.shared.ResultState
import app.databinding.InteriorCheckDialogBinding
import org.koin.android.ext.android.inject

class InteriorCheckDialog : DialogFragment() {
    private val preferencesRepo: PreferencesRepo by inject()

    private val updateResult = MutableLiveData<ResultState>(ResultState.NONE)
    /**
     * False only while a request is in flight; NONE, SUCCESS and FAIL all map to true.
     */
    val notBusy: LiveData<Boolean> = Transformations.map(updateResult) { it != ResultState.BUSY }
    private val updateResponse = MutableLiveData<RentalInteriorCheckMutation.Data>()
    private val updateObserver = Observer<RentalInteriorCheckMutation.Data> { onUpdateResult(it) }

    private fun onUpdateResult(result: RentalInteriorCheckMutation.Data?) {
        // A null response or a status other than SUCCESS becomes FAIL, which the updateResult
        // observer shows as a snackbar.
        if (result?.rentalMakeInteriorConditionCheck()?.status() == Status.SUCCESS) {
            updateResult.postValue(ResultState.SUCCESS)
            dismissAndNotifyParent()
        } else
            updateResult.postValue(ResultState.FAIL)
    }

    private fun showNetworkError(binding: InteriorCheckDialogBinding, result: ResultState?) {
        // Only FAIL shows the message; the initial NONE delivered when observing starts, BUSY and
        // SUCCESS show nothing.
        if (result == ResultState.FAIL)
            createSnackbar(
                binding.root,
                "A network error occurred",
                Snackbar.LENGTH_SHORT,
                R.color.watermelon,
                R.color.white
            )
    }

    private fun dismissAndNotifyParent() {
        dismiss()
        (parentFragment as RentalInProgressListener).onRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InteriorCheckDialogBinding.inflate(inflater, container, false)
        // requireArguments throws if the dialog was created without arguments.
        binding.logMessage("Rental id ${requireArguments().getString("rentalId")}")
        binding.setDialog(this)
        binding.lifecycleOwner = viewLifecycleOwner

        // Both observers are tied to the view lifecycle, so they stop receiving updates once the
        // view is destroyed.
        updateResponse.observe(viewLifecycleOwner, updateObserver)
        updateResult.observe(viewLifecycleOwner) { showNetworkError(binding, it) }

        return binding.root
    }

    override fun onDestroy() {
        updateResponse.removeObserver(updateObserver)
        super.onDestroy()
    }

    fun confirm(checkNotRequired: Boolean) {
        // True sends the update and marks the dialog busy; false skips the request and hands
        // control straight to the parent.
        if (checkNotRequired) {
            updateResult.postValue(ResultState.BUSY)
            updateResponse.updateInteriorCheck(
                rentalId = requireArguments().getString("rentalId") ?: "",
                context = requireContext(),
                sharedPreferences = preferencesRepo
            )
        } else {
            dismiss()
            (parentFragment as RentalInProgressListener).onComplete()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Stretches the dialog window over the whole screen with a transparent background, so
            // only the layout's own drawing shows.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
