/*
 * Shows a connection-failed screen during a rental and sends the user onward from it. The retry
 * control's visibility comes from the isMultiple navigation argument. The retry button opens help
 * navigation. The icon returns to the booking home destination. Cancel asks the view model shared
 * with the parent to upload logs, then pops back.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ConnectionFailedBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RentalConnectionFailedFragment: Fragment() {

    /**
     * Generated args class; isMultiple must be supplied by the navigation action that opens this
     * screen.
     */
    val navArgs : RentalConnectionFailedFragmentArgs by navArgs()
    private val viewModel : RentalInProgressViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ConnectionFailedBinding.inflate(inflater,container,false).apply {
            lifecycleOwner = viewLifecycleOwner
            setRetryVisible(navArgs.isMultiple)

            retryButton.setOnClickListener {
                navigate(RentalConnectionFailedDirections.actionToHelpNavigation())
            }
            icon.setOnClickListener {
                // Passing false pops everything above rentalBookingHome but keeps that destination
                // itself on the back stack.
                findNavController().popBackStack(R.id.rentalBookingHome,false)
            }
            cancelButton.setOnClickListener {
                // Logs are uploaded before the pop so the request starts while the shared view
                // model's owner is still active.
                viewModel.uploadLogs()
                findNavController().popBackStack()
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.logScreenView("Rental Connection Failed")
    }
}
