/*
 * Shows a full-screen dialog that cannot be cancelled and offers an app update, passing an
 * optional flag from its arguments into a data-bound layout. The update button asks a newly
 * created Play Core update manager for update info. If that fails, the exception goes to Sentry
 * and the review prompt follows. If it succeeds, either the update flow starts with request code
 * 1220 or the review prompt is shown. onActivityResult closes the dialog only for that request
 * code with RESULT_OK, and the toolbar's navigation button closes it at once.
 */
package app.update

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.cyrobex.app.shared.ReviewPrompter
import app.databinding.AppUpdateDialogBinding
import io.sentry.Sentry
import com.google.android.gms.tasks.OnSuccessListener

class UpdateDialogFragment : DialogFragment() {
    override fun onStart() {
        super.onStart()
        // With this off, back presses and taps outside do not close the dialog, so it closes
        // through the dismiss() calls in this class.
        this.isCancelable = false

        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // This runs in onStart, when the dialog's window exists, so the window fills the
                // screen and its transparent background shows only the inflated layout.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing arguments bundle or a missing key reads as false.
        val isOptional = arguments?.getBoolean("optional_update") ?: false
        return AppUpdateDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            optional = isOptional
            toolbar.setNavigationOnClickListener(this@UpdateDialogFragment::onNavigateBack)
            updateButton.setOnClickListener(this@UpdateDialogFragment::checkForUpdate)
        }.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Sentry.addBreadcrumb("App Update Info $requestCode $resultCode")
        // Any other request code or result is only recorded as a breadcrumb, and the dialog stays
        // open.
        if (requestCode == 1220 && resultCode == Activity.RESULT_OK) {
            dismiss()
        }
    }

    companion object {
        /**
         * Keeping the flag in arguments lets it survive fragment recreation, and onCreateView
         * reads it back from there.
         */
        fun newInstance(updateOptional: Boolean): UpdateDialogFragment {
            return UpdateDialogFragment().apply {
                arguments = bundleOf(
                    "optional_update" to updateOptional
                )
            }
        }
    }

    private fun checkForUpdate(view: View) {
        AppUpdateManagerFactory.create(requireContext()).apply {
            val appUpdateInfoTask = this.appUpdateInfo
            appUpdateInfoTask.addOnFailureListener(this@UpdateDialogFragment::onUpdateInfoFailure)
            // The listener captures this manager, so the update flow starts from the same instance
            // that fetched the info.
            appUpdateInfoTask.addOnSuccessListener(OnSuccessListener<AppUpdateInfo> { appUpdateInfo ->
                onUpdateInfoReceived(this, appUpdateInfo)
            })
        }
    }

    private fun onUpdateInfoFailure(e: Exception) {
        Sentry.captureException(e)
        ReviewPrompter.prompt(context)
    }

    private fun onUpdateInfoReceived(updateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo) {
        Sentry.addBreadcrumb("App Update Info ${appUpdateInfo.availableVersionCode()} ${appUpdateInfo.updateAvailability()} ${appUpdateInfo.installStatus()} $appUpdateInfo")
        // Only availability values 2 and 3 start the flow, and any other value leads to the review
        // prompt.
        if (appUpdateInfo.updateAvailability() == 2 || appUpdateInfo.updateAvailability() == 3) {
            Sentry.addBreadcrumb("App Update Info startUpdateFlowForResult")
            // Update type 1 is requested when the info allows it, otherwise 0; request code 1220
            // is the one onActivityResult checks.
            updateManager.startUpdateFlowForResult(
                appUpdateInfo,
                if (appUpdateInfo.isUpdateTypeAllowed(1)) 1 else 0,
                requireActivity(),
                1220
            )
        } else {
            ReviewPrompter.prompt(context)
        }
    }

    private fun onNavigateBack(view: View) {
        dismiss()
    }
}
