package com.lanlazo.renbedex.workflow.fragment

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.util2.getIntOrNull
import com.lanlazo.renbedex.core.RenbeDexSettings
import com.lanlazo.renbedex.workflow.RenbeDexWorkflowError
import com.lanlazo.renbedex.workflow.RenbedexLayouts
import com.lanlazo.renbedex.workflow.view.CameraView
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * What the face, document and barcode capture screens share: the torch behind the camera
 * permission, and the recording icon's resources from the screen's settings.
 */
abstract class AnalysisFragment : Fragment(RenbedexLayouts.analysis) {

    /** Scoped to the activity, as the other workflow screens share it. */
    protected val viewModel: WorkflowViewModel by lazy {
        ViewModelProvider(requireActivity())[WorkflowViewModel::class.java]
    }

    protected abstract val cameraView: CameraView

    /** The screen's destination label, else its class name: its settings' key in settings.workflow. */
    protected val key: String
        get() = runCatching { NavHostFragment.findNavController(this).currentDestination?.label?.toString() }.getOrNull()
            ?: javaClass.simpleName

    fun getRawResourceId(settings: RenbeDexSettings, key: String): Int? =
        screenSetting(settings, key, "rawResourceId")

    fun getRecordingIconRes(settings: RenbeDexSettings, key: String): Int? =
        screenSetting(settings, key, "recordingIconRes")

    /** The JSON in settings.workflow under [key] comes first, then the fragment's arguments. */
    private fun screenSetting(settings: RenbeDexSettings, key: String, name: String): Int? =
        settings.workflow[key]?.let { Json.parseToJsonElement(it).jsonObject[name]?.jsonPrimitive?.intOrNull }
            ?: getIntOrNull(name, arguments)

    /** Switches the torch as asked while the camera permission is held; without it, a permission error. */
    fun handleCameraPermission(settings: RenbeDexSettings, viewModel: WorkflowViewModel): Observer<Boolean> =
        Observer { on ->
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                cameraView.enableTorch(on)
            } else {
                viewModel.reportError(requireContext(), RenbeDexWorkflowError.Permission)
            }
        }

    /** The torch setups hand their permission handler here; the torch view's events already reach it. */
    @Suppress("UNUSED_PARAMETER")
    fun handleTorchEvents(handler: Observer<Boolean>) {
    }
}
