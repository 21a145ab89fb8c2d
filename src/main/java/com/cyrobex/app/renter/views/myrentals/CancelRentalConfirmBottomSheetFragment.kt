/*
 * Shows the result of a rental cancel request as a full-screen dialog. It reads the cancel preview
 * and cancel result already held in the shared MyRentalsViewModel, then picks a title and
 * description. It exposes those and the refund policy as LiveData for the data-binding layout,
 * which reaches this fragment through setFragment. The values are read once in onCreateView, so
 * the view model must hold both results before the dialog is created.
 */
package com.cyrobex.app.renter.views.myrentals

import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.logMessage
import com.syvito.apollo.type.RentalCancelRefundPolicy
import com.syvito.apollo.type.Status
import com.cyrobex.app.R
import com.cyrobex.app.extensions.formatPrice
import com.cyrobex.app.extensions.logScreenView
import app.databinding.FragmentMyRentalsCancelRentalConfirmBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CancelRentalConfirmBottomSheetFragment : DialogFragment() {

    private val viewModel: MyRentalsViewModel by sharedViewModel()

    private val titleLiveData =
        MutableLiveData<String>().apply {
            postValue("")
        }

    private val descriptionLiveData = MutableLiveData<String>().apply {
        postValue("")
    }

    /**
     * Has no starting value, and onCreateView may set it to null when any link of the preview
     * chain is missing.
     */
    private val refundPolicyLiveData = MutableLiveData<RentalCancelRefundPolicy>()

    /**
     * The unchecked cast throws unless this dialog was shown from a MyRentalsViewVehicleFragment's
     * child fragment manager. That parent is closed first, then the dialog itself.
     */
    fun refreshParentAndDismiss() {
        (parentFragment as MyRentalsViewVehicleFragment).closeFragment()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMyRentalsCancelRentalConfirmBinding.inflate(inflater, container, false)
        // Both values are one-time snapshots rather than observed, so later updates in the view
        // model do not change this dialog's text.
        val cancelTheRentalPayment = viewModel.cancelPreview.value
        val cancelTheRentalResponse = viewModel.cancelNowResult.value
        val refundPolicy = cancelTheRentalPayment?.payload()?.fragments()?.rentalCancelCheckout()?.rentalCancelRefundPolicy()
        refundPolicyLiveData.value = refundPolicy

        // Only the deposit result decides the text. Any non-SUCCESS status, including a missing
        // result, shows the failure title and description. On success the description is the
        // refund that the cancel checkout worked out.
        if (cancelTheRentalResponse?.status == Status.SUCCESS) {
            titleLiveData.value = getString(R.string.rental_has_been_cancelled)
            descriptionLiveData.value = cancelTheRentalPayment?.payload()?.fragments()?.rentalCancelCheckout()?.refundCost()?.fragments()?.priceFragment().formatPrice()
        } else {
            titleLiveData.value = getString(R.string.unable_to_cancel_rental_title)
            descriptionLiveData.value = getString(R.string.unable_to_cancel_rental_desc)
        }
        binding.setFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner
        logMessage(binding, "Cancel rental $cancelTheRentalResponse")
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only from onStart. Stretching it to MATCH_PARENT with a
        // transparent background lets the layout's own drawing show instead of the default dialog
        // frame.
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Cancel Rental Confirm Alert")
    }

    /**
     * These public properties are the same objects as the private fields, exposed for the binding
     * layout.
     */
    val title: MutableLiveData<String> = titleLiveData
    val description: MutableLiveData<String> = descriptionLiveData
    val refundPolicy: MutableLiveData<RentalCancelRefundPolicy> = refundPolicyLiveData
}
