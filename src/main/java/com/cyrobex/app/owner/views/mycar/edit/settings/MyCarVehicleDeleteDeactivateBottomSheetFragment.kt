/*
 * Shows a bottom sheet that confirms deleting or deactivating a vehicle and reports the user's
 * choice through the action LiveData. newInstance stores the registration number and the type in
 * the arguments, and onCreateView reads them back, binds the fragment to the layout and wires the
 * two click handlers. Continue opens a VehicleDeleteDialog as a child fragment, and that dialog's
 * answer decides whether CONTINUE is posted before the sheet closes. Forgot password posts
 * FORGOT_PASSWORD and closes at once. The host must observe action to act on either choice.
 */
package com.cyrobex.app.owner.views.mycar.edit.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import com.cyrobex.app.utils.DataConsumer
import app.databinding.MyCarVehicleDeleteBottomSheetBinding
import app.owner.mycar.VehicleDeleteDialog

class MyCarVehicleDeleteDeactivateBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * This is assigned only in onCreateView, so reading it before the view exists throws.
     */
    lateinit var regNo: String
    lateinit var dialogType: VehicleDeleteDeactivateType
    enum class Action { CONTINUE, FORGOT_PASSWORD }

    val action = MutableLiveData<Action>()
    val password = MutableLiveData<String>()
    val passwordValid: LiveData<Boolean> = Transformations.map(password, this::isPasswordPresent)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = MyCarVehicleDeleteBottomSheetBinding.inflate(inflater, container, false)

        // The cast targets a non-null type, so missing arguments or a missing "type" entry make
        // this throw.
        dialogType = arguments?.getSerializable("type") as VehicleDeleteDeactivateType

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setBottomSheetFragment(this)
        binding.setDeactivateType(dialogType)

        binding.messageText.setOnClickListener { onForgotPasswordClicked(it) }
        binding.confirmButton.setOnClickListener { onContinueClicked(it) }

        // A missing "regno" becomes an empty string.
        regNo = arguments?.getString("regno", "") ?: ""

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Vehicle Delete Alert")
    }

    /**
     * Returns true only for a non-empty string: null gives false, "" gives false, and " " gives
     * true.
     */
    private fun isPasswordPresent(str: String?): Boolean = !(str?.isEmpty() ?: true)

    private fun onForgotPasswordClicked(view: View) {
        action.value = Action.FORGOT_PASSWORD
        dismiss()
    }

    private fun onContinueClicked(view: View) {
        val dialog = VehicleDeleteDialog().apply {
            dialogListener = object : DataConsumer<Boolean> {
                // Either answer dismisses the sheet, but only true sets CONTINUE first, so
                // observers receive it before the dismissal.
                override fun accept(t: Boolean) {
                    // Dismisses this bottom sheet, not the confirmation dialog
                    if (t == true) {
                        action.value = Action.CONTINUE
                        this@MyCarVehicleDeleteDeactivateBottomSheetFragment.dismiss()
                    } else {
                        this@MyCarVehicleDeleteDeactivateBottomSheetFragment.dismiss()
                    }
                }
            }
        }

        // The key here is "dialogtype", not the "type" key this fragment reads from its own
        // arguments.
        val data = Bundle().apply {
            putSerializable("dialogtype", dialogType)
            putString("regno", regNo)
        }

        dialog.arguments = data

        // Uses childFragmentManager, which ties the dialog's lifetime to this sheet.
        dialog.show(childFragmentManager, VehicleDeleteDialog::class.simpleName)
    }

    companion object {
        /**
         * This is the intended way to create the sheet, because onCreateView depends on both
         * argument entries being present.
         */
        fun newInstance(regNo: String, type: VehicleDeleteDeactivateType): MyCarVehicleDeleteDeactivateBottomSheetFragment {
            return MyCarVehicleDeleteDeactivateBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("regno", regNo)
                    putSerializable("type", type)
                }
            }
        }
    }
}
