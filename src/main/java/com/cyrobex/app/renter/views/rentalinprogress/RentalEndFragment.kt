/*
 * Bottom sheet that asks the user to confirm ending a rental, with text that depends on whether
 * the shared view model shows the engine running. updateEndPrompt runs when the view is built and
 * again on each vehicleRunning emission. While the engine shows as running, it schedules an
 * engine-status request two seconds later and keeps a handle so the next call or onDestroy can
 * cancel it. Confirming resets currentStep to 0 and navigates from the parent fragment before
 * dismissing.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.EndRentalBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections
import com.cyrobex.app.utils.CancelAction
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RentalEndFragment : BottomSheetDialogFragment() {

    private val viewModel : RentalInProgressViewModel by sharedViewModel()

    /**
     * Both start empty and are bound to the layout as status2 and status1; updateEndPrompt is the
     * only writer.
     */
    private val titleText = MutableLiveData("")
    private val messageText = MutableLiveData("")

    /**
     * Cancels the single pending engine-status request, if any; replaced on each updateEndPrompt
     * call that schedules one.
     */
    private var pendingDelay : CancelAction? = null

    /**
     * The emitted value is ignored; the prompt is rebuilt from displayEngineIsRunning instead.
     */
    private var runningObserver = Observer<RentalInProgressViewModel.VehicleRunning>{
        updateEndPrompt()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return EndRentalBottomSheetBinding.inflate(inflater).apply {
            button1.setOnClickListener {
                dismiss()
            }
            button2.setOnClickListener {
                // Resetting the shared step counter here means any screen observing currentStep
                // sees 0 before the end-rental flow opens.
                this@RentalEndFragment.viewModel.currentStep.value = 0
                // If there is no parent fragment, nothing is navigated, but the sheet is still
                // dismissed below.
                parentFragment?.navigate(RentalBookingHomeDirections.actionToEndRental())
                dismiss()
            }

            lifecycleOwner = viewLifecycleOwner
            status2 = titleText
            status1 = messageText
            // The prompt is built once before subscribing so the text is set even if
            // vehicleRunning has no value yet. If it does have one, observe delivers it at once
            // and the prompt is rebuilt, with the cancel at the top of updateEndPrompt dropping
            // the first timer.
            this.viewModel = this@RentalEndFragment.viewModel.also {
                updateEndPrompt()
                it.vehicleRunning.observe(viewLifecycleOwner,runningObserver)
            }
        }.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Makes the dialog window fill the screen with a transparent background so only the
            // sheet's own layout is visible.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun updateEndPrompt(){
        // Cancelling first keeps at most one delayed status request queued, however often this
        // runs.
        pendingDelay?.cancel()
        if(viewModel.displayEngineIsRunning.value == true){
            // The no-argument Handler binds to the calling thread's Looper, here the main thread,
            // so the request runs there after 2000 ms.
            Handler().let {
                val runnable = Runnable { viewModel.getEngineStatus() }
                it.postDelayed(runnable,2000)
                pendingDelay = CancelAction {
                    it.removeCallbacks(runnable)
                }
            }
            // postValue is used, so the bound text updates on the next main-thread pass rather
            // than immediately.
            titleText.postValue("The engine is running")
            messageText.postValue("Please stop the engine before ending the rental, if you've already stopped then just wait 5-10 secs and try again.")
        }else{
            titleText.postValue("Are you sure you want\nto end the rental?")
            messageText.postValue("This will finish your rental, if you are just exiting the car mid rental just lock the car via the app and close the app.")
        }
    }

    override fun onDestroy() {
        // Runs on every destruction of the sheet, whether it was dismissed or the rental was
        // ended.
        viewModel.incrementFuelCounter()
        pendingDelay?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.logScreenView("Rental End")
    }
}
