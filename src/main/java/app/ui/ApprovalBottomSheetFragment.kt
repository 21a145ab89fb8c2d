/*
 * Shows a bottom sheet with a message and approve and reject buttons, and passes the user's
 * choice, with an id, to the parent fragment. Both values come from the arguments Bundle under the
 * keys "content" and "id". onCreateView binds the message and gives each button a listener that
 * holds the id. Either click dismisses the sheet first and then calls the parent through
 * ApprovalInterface.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ApprovalBottomSheetBinding
import com.cyrobex.app.R
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class ApprovalBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * The parent fragment implements this. The id passed back is the one read from the arguments,
     * and it is null when the Bundle lacks it.
     */
    interface ApprovalInterface {

        fun onApprove(id: String?)

        fun onReject(id: String?)
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            ApprovalBottomSheetBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                setMessage(arguments?.getString("content"))
            }

        val id = arguments?.getString("id")
        binding.rejectButton.setOnClickListener { onRejectClicked(this, id, it) }
        binding.approveButton.setOnClickListener { onApproveClicked(this, id, it) }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog window exists. It makes the window fill the screen
        // with a transparent background and the DialogAnimation style.
        dialog?.window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun onApproveClicked(
        fragment: ApprovalBottomSheetFragment,
        id: String?,
        view: View
    ) {
        fragment.dismissAllowingStateLoss()
        val parent = fragment.parentFragment
        // The host must be the parent fragment and implement ApprovalInterface. Otherwise the
        // click only dismisses the sheet and forwards nothing.
        if (parent is ApprovalInterface) {
            parent.onApprove(id)
        }
    }

    private fun onRejectClicked(
        fragment: ApprovalBottomSheetFragment,
        id: String?,
        view: View
    ) {
        fragment.dismissAllowingStateLoss()
        val parent = fragment.parentFragment
        if (parent is ApprovalInterface) {
            parent.onReject(id)
        }
    }
}
