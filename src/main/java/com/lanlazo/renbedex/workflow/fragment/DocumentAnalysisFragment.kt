package com.lanlazo.renbedex.workflow.fragment

import android.os.Bundle
import android.view.View
import com.lanlazo.renbedex.workflow.RenbeDexWorkflowError
import databinding.DocumentAnalysisBinding

/** The document capture screen; it sets up its torch and recording icon once its view is made. */
class DocumentAnalysisFragment : AnalysisFragment() {
    internal lateinit var binding: DocumentAnalysisBinding
    override val cameraView get() = binding.cameraView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DocumentAnalysisFragmentBinder(view)
        val settings = viewModel.settings.value
            ?: return viewModel.reportError(requireContext(), RenbeDexWorkflowError.SettingState)
        DocumentAnalysisFragmentTorchSetup(settings, this, viewModel, key)()
    }
}
