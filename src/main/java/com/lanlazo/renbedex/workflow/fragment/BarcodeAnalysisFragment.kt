package com.lanlazo.renbedex.workflow.fragment

import android.os.Bundle
import android.view.View
import com.lanlazo.renbedex.workflow.RenbeDexWorkflowError
import databinding.BarcodeAnalysisBinding

/** The barcode capture screen; it sets up its torch and recording icon once its view is made. */
class BarcodeAnalysisFragment : AnalysisFragment() {
    internal lateinit var binding: BarcodeAnalysisBinding
    override val cameraView get() = binding.cameraView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BarcodeAnalysisFragmentBinder(view)
        val settings = viewModel.settings.value
            ?: return viewModel.reportError(requireContext(), RenbeDexWorkflowError.SettingState)
        BarcodeAnalysisFragmentTorchSetup(settings, this, viewModel, key)()
    }
}
