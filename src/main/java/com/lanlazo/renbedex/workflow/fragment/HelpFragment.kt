/*
 * Shows a help screen before a capture step, filling a container with a layout picked from the use
 * case, the capture trigger and the device orientation. Each setting is resolved in the same
 * order: first the JSON that `settings.workflow` holds under this destination's navigation label,
 * then the fragment arguments, then the defaults from `buildWorkflowSettings`. When no trigger is
 * set yet, the fragment first gets camera permission and runs the camera check, and the outcome
 * sets the trigger. It then writes the settings back to the activity-scoped view model before
 * inflating. The fragment can also force a requested orientation while it is shown and put the
 * earlier one back when navigation leaves its destination.
 */
package com.lanlazo.renbedex.workflow.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.lanlazo.renbedex.barcode.BarcodeAnalysisSettings
import com.lanlazo.renbedex.core.RenbeDexSettings
import com.lanlazo.renbedex.document.DocumentAnalysisSettings
import com.lanlazo.renbedex.workflow.RenbeDexWorkflowError
import com.lanlazo.renbedex.workflow.RenbeDexWorkflowStep
import com.lanlazo.renbedex.workflow.RenbedexLayouts
import com.lanlazo.renbedex.workflow.RenbedexStringIds
import com.lanlazo.renbedex.workflow.PointerUtil
import com.lanlazo.renbedex.workflow.defaultPagesForUseCase
import com.lanlazo.renbedex.workflow.databinding.RenbedexFragmentHelpScreenRootBinding
import com.lanlazo.renbedex.workflow.util.CombinedWorkflowHandler
import com.lanlazo.renbedex.workflow.util.ViewBindingUtil
import app.camera.KeyService
import app.media.MediaUtil
import app.navigation.navController
import app.util2.HelpScreenPrefs
import app.util2.PermissionUtil
import app.util2.getBooleanOrNull
import app.util2.getIntOrNull
import renbedex.config.defaultTrigger
import renbedex.config.requireTrigger
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Help screen shown before a capture.
 * Customize the help screen as needed per your [WorkflowSettings].
 * See [WorkflowSettings] for customizable parameters
 */
class HelpFragment : Fragment(RenbedexLayouts.helpScreenRoot) {

    /**
     * Holds the default builder, which the resolve methods use as their last fallback.
     */
    companion object {

        /**
         * Builds the default [WorkflowSettings] for the Help Screen from the given
         * [RenbeDexSettings], [Context] and [RenbeDexWorkflowStep.Behavior].
         * Both layouts stay null unless [settings] and [context] are given.
         *
         * @return [WorkflowSettings]
         */
        fun buildWorkflowSettings(
            settings: RenbeDexSettings? = null,
            context: Context? = null,
            behavior: RenbeDexWorkflowStep.Behavior? = null
        ): WorkflowSettings {
            // Despite its name, this holds "is landscape": true only when the analysis settings
            // resolve to ORIENTATION_LANDSCAPE. A thrown lookup becomes null through getOrNull, so
            // it compares false and picks portrait. FACE is always false. It is null only when
            // settings or context is missing, and that leaves both layouts null.
            val checkOrientation: Boolean? = if (settings != null && context != null) {
                when (settings.useCase) {
                    RenbeDexSettings.UseCase.FACE -> false
                    RenbeDexSettings.UseCase.BARCODE -> runCatching {
                        BarcodeAnalysisSettings.getOrientation(
                            settings.analysis.barcode,
                            MediaUtil.deviceOrientation(context)
                        )
                    }.getOrNull() == Configuration.ORIENTATION_LANDSCAPE

                    else -> runCatching {
                        DocumentAnalysisSettings.getOrientation(
                            settings.analysis.document,
                            MediaUtil.deviceOrientation(context)
                        )
                    }.getOrNull() == Configuration.ORIENTATION_LANDSCAPE
                }
            } else null

            // The layout is picked from the use case and orientation. For example, BARCODE with
            // behavior OnMissingNldBSN and a landscape result gives barcodeNldManualLandscape. The
            // same case with a null behavior gives barcodeManualLandscape.
            val defaultManualLayout: Int? = if (settings != null && checkOrientation != null) {
                when (settings.useCase) {
                    RenbeDexSettings.UseCase.FACE -> RenbedexLayouts.faceManual

                    RenbeDexSettings.UseCase.BARCODE -> {
                        // Behavior only changes the choice for BARCODE. Every other use case
                        // ignores it.
                        if (behavior == RenbeDexWorkflowStep.Behavior.OnMissingNldBSN) {
                            if (checkOrientation) {
                                RenbedexLayouts.barcodeNldManualLandscape
                            } else {
                                RenbedexLayouts.barcodeNldManualPortrait
                            }
                        } else {
                            if (checkOrientation) {
                                RenbedexLayouts.barcodeManualLandscape
                            } else {
                                RenbedexLayouts.barcodeManualPortrait
                            }
                        }
                    }

                    RenbeDexSettings.UseCase.PASSPORT -> {
                        if (checkOrientation) RenbedexLayouts.passportManualLandscape else RenbedexLayouts.passportManualPortrait
                    }

                    RenbeDexSettings.UseCase.ID_FRONT -> {
                        if (checkOrientation) RenbedexLayouts.idFrontManualLandscape else RenbedexLayouts.idFrontManualPortrait
                    }

                    RenbeDexSettings.UseCase.ID_BACK -> {
                        if (checkOrientation) RenbedexLayouts.idBackManualLandscape else RenbedexLayouts.idBackManualPortrait
                    }

                    RenbeDexSettings.UseCase.CHECK_FRONT -> {
                        if (checkOrientation) RenbedexLayouts.checkFrontManualLandscape else RenbedexLayouts.checkFrontManualPortrait
                    }

                    RenbeDexSettings.UseCase.CHECK_BACK -> {
                        if (checkOrientation) RenbedexLayouts.checkBackManualLandscape else RenbedexLayouts.checkBackManualPortrait
                    }

                    else -> {
                        // Any use case not listed above, in either orientation, gets the generic
                        // layout.
                        RenbedexLayouts.genericManual
                    }
                }
            } else null

            // Mirrors the manual table above, except that FACE depends on the face trigger rather
            // than on orientation.
            val defaultAutoLayout: Int? = if (settings != null && checkOrientation != null) {
                when (settings.useCase) {
                    RenbeDexSettings.UseCase.FACE -> {
                        // If requireTrigger throws, the trigger is null and the fallback layout is
                        // used. A MANUAL trigger also ends in the fallback, because only AUTO
                        // selects faceAuto.
                        val triggerType = runCatching {
                            settings.analysis.face.requireTrigger()
                        }.getOrNull()
                        if (triggerType == RenbeDexSettings.Analysis.Face.Trigger.AUTO) RenbedexLayouts.faceAuto else RenbedexLayouts.faceAutoFallback
                    }

                    RenbeDexSettings.UseCase.BARCODE -> {
                        if (behavior == RenbeDexWorkflowStep.Behavior.OnMissingNldBSN) {
                            if (checkOrientation) {
                                RenbedexLayouts.barcodeNldAutoLandscape
                            } else {
                                RenbedexLayouts.barcodeNldAutoPortrait
                            }
                        } else {
                            if (checkOrientation) {
                                RenbedexLayouts.barcodeAutoLandscape
                            } else {
                                RenbedexLayouts.barcodeAutoPortrait
                            }
                        }
                    }

                    RenbeDexSettings.UseCase.PASSPORT -> {
                        if (checkOrientation) RenbedexLayouts.passportAutoLandscape else RenbedexLayouts.passportAutoPortrait
                    }

                    RenbeDexSettings.UseCase.ID_FRONT -> {
                        if (checkOrientation) RenbedexLayouts.idFrontAutoLandscape else RenbedexLayouts.idFrontAutoPortrait
                    }

                    RenbeDexSettings.UseCase.ID_BACK -> {
                        if (checkOrientation) RenbedexLayouts.idBackAutoLandscape else RenbedexLayouts.idBackAutoPortrait
                    }

                    RenbeDexSettings.UseCase.CHECK_FRONT -> {
                        if (checkOrientation) RenbedexLayouts.checkFrontAutoLandscape else RenbedexLayouts.checkFrontAutoPortrait
                    }

                    RenbeDexSettings.UseCase.CHECK_BACK -> {
                        if (checkOrientation) RenbedexLayouts.checkBackAutoLandscape else RenbedexLayouts.checkBackAutoPortrait
                    }

                    else -> {
                        // Any use case not listed above gets the generic auto layout.
                        RenbedexLayouts.genericAuto
                    }
                }
            } else null

            // The checkbox default is false and the orientation default is true. The resolve
            // methods therefore hide the skip checkbox and handle orientation unless a label entry
            // or an argument says otherwise.
            return WorkflowSettings(defaultAutoLayout, defaultManualLayout, false, true)
        }
    }

    /**
     * Configuration settings for this Help screen
     *
     * @property autoLayoutId Layout shown for auto capture workflows
     * @property manualLayoutId Layout shown for manual capture workflows
     * @property showSkipCheckBox show or hide the skip check box
     * @property handleOrientation whether this screen sets the requested orientation while shown
     */
    @Serializable
    data class WorkflowSettings(
        val autoLayoutId: Int? = null,
        val manualLayoutId: Int? = null,
        val showSkipCheckBox: Boolean? = null,
        val handleOrientation: Boolean? = null
    ) {
        /**
         * Prints the same JSON that the resolve methods decode, so this output can be stored under
         * a destination label in `settings.workflow`. A key left out of that JSON decodes as null
         * and falls through to the next source.
         */
        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }
    }

    /**
     * Binds to the root help-screen layout named in the Fragment constructor.
     */
    internal val binding by ViewBindingUtil.viewBinding(this, RenbedexFragmentHelpScreenRootBinding::bind)

    /**
     * Read once on first access and cached after that. It is null when navController throws or
     * there is no current destination. It serves both as the key into `settings.workflow` and as
     * the comparison value in destinationListener.
     */
    private val destinationLabel: String? by lazy { runCatching {
        navController().currentDestination?.label?.toString()
    }.getOrNull() }

    /**
     * Scoped to the activity, so the settings and error reports are shared with the other workflow
     * fragments of that activity.
     */
    private val viewModel: WorkflowViewModel by lazy {
        ViewModelProvider(requireActivity())[WorkflowViewModel::class.java]
    }

    /**
     * Activity-scoped holder whose current step supplies the behavior passed to the layout
     * defaults.
     */
    private val workflowHandler: CombinedWorkflowHandler.Holder by lazy {
        ViewModelProvider(requireActivity())[CombinedWorkflowHandler.Holder::class.java]
    }

    /**
     * The requested orientation from before this screen forced its own. Null means nothing was
     * changed and restoreOrientation does nothing.
     */
    private var originalOrientation: Int? = null
    /**
     * Starts true and is overwritten in onViewCreated from resolveHandleOrientation. It also
     * decides whether onDestroyView removes the destination listener.
     */
    private var handleOrientation = true
    /**
     * Mirrors the skip checkbox so it can be saved across recreation. It is updated only when
     * Continue is pressed with the checkbox enabled.
     */
    private var checkboxChecked = false

    /**
     * A value of false or true in the label JSON wins over the "handleOrientation" argument. If
     * both are absent, the built default of true applies. Malformed JSON makes decodeFromString
     * throw out of this method.
     */
    private fun resolveHandleOrientation(settings: RenbeDexSettings, fragmentLabel: String?): Boolean? {
        val workflowSettingsStr = fragmentLabel?.let { settings.workflow.get(it) }
        val workflowSettings = workflowSettingsStr?.let {
            Json.decodeFromString(WorkflowSettings.serializer(), it)
        }
        var result = workflowSettings?.handleOrientation
        if (result == null) {
            result = getBooleanOrNull("handleOrientation", arguments)
            // Here `result ?: run` only runs the block when the argument was also missing. The
            // block assigns the outer var, since the expression value itself is discarded.
            result ?: run {
                result = buildWorkflowSettings(settings, requireContext()).handleOrientation
            }
        }
        return result
    }

    /**
     * Resolves in order: label JSON, then the "autoLayoutId" argument, then the defaults built
     * with the current step's behavior. The final fallback, with no behavior, is reached only when
     * there is no current step. With settings and context both given, the built layout is never
     * null.
     */
    private fun resolveAutoLayoutId(settings: RenbeDexSettings, fragmentLabel: String?): Int? {
        val workflowSettingsStr = fragmentLabel?.let { settings.workflow.get(it) }
        val workflowSettings = workflowSettingsStr?.let {
            Json.decodeFromString(WorkflowSettings.serializer(), it)
        }
        var result = workflowSettings?.autoLayoutId
        if (result == null) {
            result = getIntOrNull("autoLayoutId", arguments)
            result ?: run {
                val currentStep = workflowHandler.currentStep()
                val defaultLayout = currentStep?.run {
                    buildWorkflowSettings(settings, requireContext(), this.behavior).autoLayoutId
                }
                result = defaultLayout ?: buildWorkflowSettings(settings, requireContext()).autoLayoutId
            }
        }
        return result
    }

    /**
     * Same order as resolveAutoLayoutId, using "manualLayoutId" and the manual default table.
     */
    private fun resolveManualLayoutId(settings: RenbeDexSettings, fragmentLabel: String?): Int? {
        val workflowSettingsStr = fragmentLabel?.let { settings.workflow.get(it) }
        val workflowSettings = workflowSettingsStr?.let {
            Json.decodeFromString(WorkflowSettings.serializer(), it)
        }
        var result = workflowSettings?.manualLayoutId
        if (result == null) {
            result = getIntOrNull("manualLayoutId", arguments)
            result ?: run {
                val currentStep = workflowHandler.currentStep()
                val defaultLayout = currentStep?.run {
                    buildWorkflowSettings(settings, requireContext(), this.behavior).manualLayoutId
                }
                result = defaultLayout ?: buildWorkflowSettings(settings, requireContext()).manualLayoutId
            }
        }
        return result
    }

    /**
     * Note that the argument key here is "showSkipCheckbox", with a lowercase b. The JSON property
     * is showSkipCheckBox. If neither is set, the built default of false hides the checkbox.
     */
    private fun resolveShowSkipCheckbox(settings: RenbeDexSettings, fragmentLabel: String?): Boolean? {
        val workflowSettingsStr = fragmentLabel?.let { settings.workflow.get(it) }
        val workflowSettings = workflowSettingsStr?.let {
            Json.decodeFromString(WorkflowSettings.serializer(), it)
        }
        var result = workflowSettings?.showSkipCheckBox
        if (result == null) {
            result = getBooleanOrNull("showSkipCheckbox", arguments)
            result ?: run {
                result = buildWorkflowSettings(settings, requireContext()).showSkipCheckBox
            }
        }
        return result
    }

    private fun inflateHelpLayout(
        frameLayout: FrameLayout,
        settings: RenbeDexSettings,
        fragmentLabel: String?
    ) {
        // The triggers choose layouts in opposite ways. For FACE and BARCODE, only MANUAL selects
        // the manual layout, and a null or failing trigger gets the auto layout. For documents,
        // only AUTO selects the auto layout, and everything else gets manual.
        val layoutId = when (settings.useCase) {
            RenbeDexSettings.UseCase.FACE -> {
                when (runCatching { settings.analysis.face.requireTrigger() }.getOrNull()) {
                    RenbeDexSettings.Analysis.Face.Trigger.MANUAL -> {
                        resolveManualLayoutId(settings, fragmentLabel)
                    }

                    else -> resolveAutoLayoutId(settings, fragmentLabel)
                }
            }

            RenbeDexSettings.UseCase.BARCODE -> {
                when (runCatching { BarcodeAnalysisSettings.requireTrigger(settings.analysis.barcode) }.getOrNull()) {
                    RenbeDexSettings.Analysis.Barcode.Trigger.MANUAL -> {
                        resolveManualLayoutId(settings, fragmentLabel)
                    }

                    else -> resolveAutoLayoutId(settings, fragmentLabel)
                }
            }

            else -> {
                when (runCatching { DocumentAnalysisSettings.requireTrigger(settings.analysis.document) }.getOrNull()) {
                    RenbeDexSettings.Analysis.Document.Trigger.AUTO -> {
                        resolveAutoLayoutId(settings, fragmentLabel)
                    }

                    else -> resolveManualLayoutId(settings, fragmentLabel)
                }
            }
        }

        // Zero is skipped as well as null, so a setting of 0 shows no help content but the rest of
        // the screen still works.
        if (layoutId != null && layoutId != 0) {
            val view = LayoutInflater.from(requireActivity())
                .inflate(layoutId, frameLayout, false)
            frameLayout.addView(view)
            // Layouts that carry a contentDescription are announced so screen-reader users hear
            // the help text when it appears.
            view.contentDescription?.let {
                view.announceForAccessibility(it)
            }
        }

        // Only a non-null result acts here. True consults HelpScreenPrefs and may navigate
        // straight on with actionHelpNext. False hides the checkbox. Null leaves the view as
        // inflated.
        val showCheckBox = resolveShowSkipCheckbox(settings, fragmentLabel)
        if (showCheckBox != null) {
            if (showCheckBox) {
                if (HelpScreenPrefs.shouldShowHelp(requireContext(), settings)) {
                    try {
                        navController().navigate(PointerUtil.actionHelpNext)
                    } catch (e: Exception) {
                        Log.e("HelpScreen", "Nav Graph Error", e)
                        viewModel.emitNavigationError(
                            NavigationError(
                                e = e,
                                destination = HelpFragment::class.java,
                                id = hashCode(),
                                source = NavigationSource.Error.Default
                            )
                        )
                    }
                }
            } else {
                binding.skipCheckBox.visibility = View.GONE
            }
        }
    }

    /**
     * Reached from onViewCreated only when the use case's trigger is still null. With permission
     * already granted, it goes straight to loadHelpContent. Otherwise, the result arrives in
     * onRequestPermissionsResult.
     */
    private fun requestCameraPermission(useCase: RenbeDexSettings.UseCase) {
        if (!PermissionUtil.isGranted(
                requireContext(),
                android.Manifest.permission.CAMERA
            )
        ) {
            // When a rationale is due, a dialog explains the request first. The system prompt is
            // shown only after the dialog is dismissed.
            if (shouldShowRequestPermissionRationale(
                    android.Manifest.permission.CAMERA
                )
            ) {
                val dialog = AlertDialog.Builder(requireContext())
                val title = when (useCase) {
                    RenbeDexSettings.UseCase.FACE -> RenbedexStringIds.cameraPermissionTitleFace
                    RenbeDexSettings.UseCase.BARCODE -> RenbedexStringIds.cameraPermissionTitleBarcode
                    else -> RenbedexStringIds.cameraPermissionTitleDocument
                }
                dialog.setTitle(title)
                val message = when (useCase) {
                    RenbeDexSettings.UseCase.FACE -> RenbedexStringIds.cameraPermissionMessageFace
                    RenbeDexSettings.UseCase.BARCODE -> RenbedexStringIds.cameraPermissionMessageBarcode
                    else -> RenbedexStringIds.cameraPermissionMessageDocument
                }
                dialog.setMessage(message)
                // The positive button has a null listener, so pressing it just dismisses the
                // dialog. Dismissal in any way, including back, fires this listener and makes the
                // request. Request code 1 must match the check in onRequestPermissionsResult.
                dialog.setOnDismissListener {
                    requestPermissions(
                        arrayOf(android.Manifest.permission.CAMERA),
                        1
                    )
                }
                val buttonLabel = when (useCase) {
                    RenbeDexSettings.UseCase.FACE -> RenbedexStringIds.cameraPermissionButtonFace
                    RenbeDexSettings.UseCase.BARCODE -> RenbedexStringIds.cameraPermissionButtonBarcode
                    else -> RenbedexStringIds.cameraPermissionButtonDocument
                }
                dialog.setPositiveButton(buttonLabel, null)
                dialog.show()
            } else {
                requestPermissions(
                    arrayOf(android.Manifest.permission.CAMERA),
                    1
                )
            }
        } else {
            loadHelpContent()
        }
    }

    /**
     * Runs after camera permission is available. Without settings in the view model, it reports a
     * SettingState error and inflates nothing.
     */
    private fun loadHelpContent() {
        val settings = viewModel.settings.value
        if (settings != null) {
            // The container is looked up before the asynchronous camera check. If the view is gone
            // by then, the lookup returns null and the callback skips inflation but still stores
            // the trigger.
            val frameLayout = view?.findViewById<FrameLayout>(PointerUtil.helpLayoutContainer)
            KeyService.checkCamera(requireContext(), this, settings.camera) { outcome ->
                when (outcome) {
                    is KeyService.Outcome.Success -> {
                        // A valid camera result enables automatic capture. For FACE, the default
                        // trigger is set only when none exists, while barcode and document are set
                        // to AUTO. An invalid result forces MANUAL for every use case.
                        if (outcome.data.isValid()) {
                            when (settings.useCase) {
                                RenbeDexSettings.UseCase.FACE -> {
                                    if (settings.analysis.face.trigger == null) {
                                        settings.analysis.face.trigger = RenbeDexSettings.Analysis.Face.Trigger.defaultTrigger()
                                    }
                                }

                                RenbeDexSettings.UseCase.BARCODE -> {
                                    settings.analysis.barcode.trigger = RenbeDexSettings.Analysis.Barcode.Trigger.AUTO
                                }

                                else -> {
                                    settings.analysis.document.trigger = RenbeDexSettings.Analysis.Document.Trigger.AUTO
                                }
                            }
                        } else {
                            when (settings.useCase) {
                                RenbeDexSettings.UseCase.FACE -> {
                                    settings.analysis.face.trigger = RenbeDexSettings.Analysis.Face.Trigger.MANUAL
                                }

                                RenbeDexSettings.UseCase.BARCODE -> {
                                    settings.analysis.barcode.trigger = RenbeDexSettings.Analysis.Barcode.Trigger.MANUAL
                                }

                                else -> {
                                    settings.analysis.document.trigger = RenbeDexSettings.Analysis.Document.Trigger.MANUAL
                                }
                            }
                        }

                        // The settings object was changed in place above and is then handed back.
                        // Once a trigger is set, a later onViewCreated takes the direct inflate
                        // path instead of asking for permission again.
                        viewModel.updateSettings(settings)

                        if (frameLayout != null) {
                            inflateHelpLayout(frameLayout, settings, destinationLabel)
                        }
                    }

                    is KeyService.Outcome.Failure -> {
                        // A camera-check failure reports RenbeDexWorkflowError.Camera, and no help
                        // layout is inflated.
                        viewModel.reportError(
                            requireContext(),
                            RenbeDexWorkflowError.Camera
                        )
                    }
                }
            }
        } else {
            viewModel.reportError(requireContext(), RenbeDexWorkflowError.SettingState)
        }
    }

    private fun restoreOrientation() {
        // Skipped during a configuration change, so a rotation or recreation does not undo the
        // forced orientation while the screen is still shown. onSaveInstanceState keeps
        // originalOrientation for the new instance instead.
        if (requireActivity().isChangingConfigurations) return
        originalOrientation?.let {
            requireActivity().requestedOrientation = it
        }
    }

    /**
     * Fires on every navigation change while registered. Any destination whose label differs from
     * this screen's restores the earlier orientation.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.label != destinationLabel) {
            restoreOrientation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener was only registered when handleOrientation was true. If navController()
        // throws here, the orientation is restored directly, since the listener can no longer do
        // it.
        if (handleOrientation) {
            try {
                navController().removeOnDestinationChangedListener(destinationListener)
            } catch (e: Exception) {
                restoreOrientation()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the one used in requestCameraPermission. An empty result array, as
        // when the request is cancelled, counts as denial and reports a Permission error.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() &&
                grantResults.first() == PackageManager.PERMISSION_GRANTED
            ) {
                loadHelpContent()
            } else {
                viewModel.reportError(requireContext(), RenbeDexWorkflowError.Permission)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved values are restored before anything else. After recreation, the activity already
        // has the forced orientation, so the check below would not record the original again.
        // Without the saved originalOrientation, the earlier orientation would be lost.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("checkboxState")) {
                checkboxChecked = savedInstanceState.getBoolean("checkboxState")
            }
            if (savedInstanceState.containsKey("orientationKey")) {
                originalOrientation = savedInstanceState.getInt("orientationKey")
            }
        }
        val frameLayout = view.findViewById<FrameLayout>(PointerUtil.helpLayoutContainer)
        val settings = viewModel.settings.value

        if (settings != null) {
            // A null result keeps the current value, which starts true.
            resolveHandleOrientation(settings, destinationLabel)?.let {
                this.handleOrientation = it
            }
            if (handleOrientation) {
                // Registration failures are ignored. In that case, only onDestroyView's fallback
                // can restore the orientation.
                runCatching { navController().addOnDestinationChangedListener(destinationListener) }
                // The Int from defaultPagesForUseCase is used as the requested orientation. The
                // old value is recorded only when it differs. For example, if the activity already
                // requests that same value, originalOrientation stays as it was and nothing is
                // restored later.
                settings.workflow.defaultPagesForUseCase(settings.useCase)?.toInt()?.let {
                    if (requireActivity().requestedOrientation != it) {
                        originalOrientation = requireActivity().requestedOrientation
                        requireActivity().requestedOrientation = it
                    }
                }
            }
            // A trigger that is already set means the camera check has run, so the layout is
            // inflated directly. A null trigger goes through the permission and camera-check path,
            // which sets the trigger and inflates afterward.
            when (settings.useCase) {
                RenbeDexSettings.UseCase.FACE -> {
                    if (settings.analysis.face.trigger != null) {
                        inflateHelpLayout(
                            frameLayout = frameLayout,
                            settings = settings,
                            fragmentLabel = destinationLabel
                        )
                    } else {
                        requestCameraPermission(settings.useCase)
                    }
                }

                RenbeDexSettings.UseCase.BARCODE -> {
                    if (settings.analysis.barcode.trigger != null) {
                        inflateHelpLayout(
                            frameLayout = frameLayout,
                            settings = settings,
                            fragmentLabel = destinationLabel
                        )
                    } else {
                        requestCameraPermission(settings.useCase)
                    }
                }

                else -> {
                    if (settings.analysis.document.trigger != null) {
                        inflateHelpLayout(
                            frameLayout = frameLayout,
                            settings = settings,
                            fragmentLabel = destinationLabel
                        )
                    } else {
                        requestCameraPermission(settings.useCase)
                    }
                }
            }

            // The checkbox setting is resolved again on each click rather than cached. The
            // checkbox state is saved to HelpScreenPrefs only when the result is exactly true, and
            // navigation happens either way.
            binding.continueButton.setOnClickListener {
                val showCheckBox = resolveShowSkipCheckbox(settings, destinationLabel)
                if (showCheckBox == true) {
                    checkboxChecked = binding.skipCheckBox.isChecked
                    HelpScreenPrefs.saveCheckboxState(
                        requireContext(),
                        settings,
                        checkboxChecked
                    )
                }

                try {
                    navController().navigate(PointerUtil.actionHelpNext)
                } catch (e: Exception) {
                    Log.e("HelpScreen", "Nav Graph Error", e)
                    viewModel.emitNavigationError(
                        NavigationError(
                            e = e,
                            destination = HelpFragment::class.java,
                            id = hashCode(),
                            source = NavigationSource.Error.Default
                        )
                    )
                }
            }
        } else {
            // Without settings, the screen reports a SettingState error. No layout, listener or
            // Continue handler is set up.
            viewModel.reportError(requireContext(), RenbeDexWorkflowError.SettingState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys that onViewCreated reads. When originalOrientation is null, it is not
        // written, so the restored instance also starts with null.
        outState.putBoolean("checkboxState", checkboxChecked)
        originalOrientation?.let { outState.putInt("orientationKey", it) }
    }
}
