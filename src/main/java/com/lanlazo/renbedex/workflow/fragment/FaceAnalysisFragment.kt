package com.lanlazo.renbedex.workflow.fragment

import android.os.Bundle
import android.view.View
import com.lanlazo.renbedex.workflow.RenbeDexWorkflowError
import databinding.FaceAnalysisBinding

/** The face capture screen; it sets up its torch and recording icon once its view is made. */
class FaceAnalysisFragment : AnalysisFragment() {
    internal lateinit var binding: FaceAnalysisBinding
    override val cameraView get() = binding.cameraView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FaceAnalysisFragmentBinder(view)
        val settings = viewModel.settings.value
            ?: return viewModel.reportError(requireContext(), RenbeDexWorkflowError.SettingState)
        FaceAnalysisFragmentTorchSetup(settings, this, viewModel, key)()
    }
}
