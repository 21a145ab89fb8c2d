package com.lanlazo.renbedex.workflow.fragment

import com.lanlazo.renbedex.core.RenbeDexSettings
import renbedex.config.isRecordingEnabled
import app.util2.loadAnimation

/**
 * Run as a plain function; key is passed to the fragment's recording icon lookups.
 */
internal class FaceAnalysisFragmentTorchSetup(
    private val settings: RenbeDexSettings,
    private val fragment: FaceAnalysisFragment,
    private val viewModel: WorkflowViewModel,
    private val key: String
) : () -> Unit {
    override fun invoke() {
        configureTorch()
    }

    /**
     * Sets up the [com.lanlazo.renbedex.workflow.view.TorchView]. When recording is enabled, the
     * [com.lanlazo.renbedex.workflow.view.RecordingIconView] is prepared first; then the torch
     * events are observed with the camera permission handler and the torch view is linked to the
     * camera's torch events.
     */
    @Suppress("ComplexCondition")
    private fun configureTorch() {
        if (isRecordingEnabled(settings.camera.videoRecording)) {
            fragment.binding.cameraView.setTorchIcon()
            // A null id leaves the icon's current drawable unchanged.
            val raw: Int? = fragment.getRawResourceId(settings, key)
            if (raw != null) {
                fragment.binding.recordingIcon.setDrawableId(raw)
            }

            val recordingIconRes: Int? = fragment.getRecordingIconRes(settings, key)
            recordingIconRes?.apply {
                // requireContext throws if the fragment is not attached, so this must run after
                // attachment.
                fragment.binding.recordingIcon.setAnimation(fragment.requireContext().loadAnimation(this))
            }

            // Starts even when both lookups returned null.
            fragment.binding.recordingIcon.start()
        }

        val handleCameraPermission = fragment.handleCameraPermission(settings, viewModel)
        // Tied to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        fragment.binding.torchView.torchEvents.observe(fragment.viewLifecycleOwner, handleCameraPermission)
        fragment.handleTorchEvents(handleCameraPermission)

        fragment.binding.torchView.observeTorchEvents(fragment.viewLifecycleOwner, fragment.binding.cameraView.torchEvents)
    }
}
