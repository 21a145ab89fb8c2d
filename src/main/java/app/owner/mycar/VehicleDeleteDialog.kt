package app.owner.mycar

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.owner.views.mycar.edit.settings.VehicleDeleteDeactivateType
import com.cyrobex.app.utils.DataConsumer
import app.databinding.DeleteDeactivateVehicleDialogBinding

/**
 * Dialog that prompts the user for confirmation to delete or deactivate a vehicle.
 */
class VehicleDeleteDialog : DialogFragment() {

    companion object {
        /**
         * These are argument keys: REG_NO holds a string and DIALOG_TYPE a Serializable
         * VehicleDeleteDeactivateType.
         */
        const val REG_NO = "regno"
        const val DIALOG_TYPE = "dialogtype"
    }

    /*
     * User choices
     */

    /**
     * Listener that receives the boolean result value.
     */
    lateinit var dialogListener: DataConsumer<Boolean>

    /**
     * Callback for User choices.  Passes the choice to the listener and closes the dialog.
     */
    fun submitResult(check: Boolean) {
        // dialogListener must be assigned before any button is pressed, since an unset lateinit
        // throws here.
        dialogListener.accept(check)
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DeleteDeactivateVehicleDialogBinding.inflate(inflater, container, false)
        /*
         * onClick functions are "this"
         */
        binding.setViewModel(this)
        binding.lifecycleOwner = viewLifecycleOwner
        // This is an empty string when REG_NO is absent, and null when no arguments bundle was
        // set.
        binding.setReason(arguments?.getString(REG_NO, ""))

        // DIALOG_TYPE is a required argument. If it or the whole arguments bundle is missing, this
        // cast throws.
        binding.setDeactivateType(
            arguments?.getSerializable(DIALOG_TYPE) as VehicleDeleteDeactivateType)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set dialog to full screen
        dialog?.window?.apply {
            // Full-size, transparent window so only the inflated layout shows.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Delete Deactivate Vehicle Alert")
    }
}
