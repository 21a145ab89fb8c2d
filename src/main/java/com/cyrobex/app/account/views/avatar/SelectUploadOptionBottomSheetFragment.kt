/*
 * Bottom sheet that offers two choices: take a photo or pick an existing image. Tapping either
 * text view publishes the matching Action through actionLiveData and then dismisses the sheet. The
 * sheet launches nothing itself, so a caller must observe actionLiveData before the user taps.
 */
package com.cyrobex.app.account.views.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.databinding.SelectUploadOptionBottomSheetBinding
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class SelectUploadOptionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    enum class Action {
        CAPTURE, PICK
    }

    /**
     * Public so the host can observe it; it has no value until a tap, so a new observer receives
     * nothing when it registers.
     */
    val actionLiveData = MutableLiveData<Action>()

    companion object SelectUploadOptionBottomSheetFragmentFactory {
        fun newInstance(): SelectUploadOptionBottomSheetFragment {
            return SelectUploadOptionBottomSheetFragment()
        }
    }

    private fun onCaptureClicked(view: View) {
        actionLiveData.value = Action.CAPTURE
        dismiss()
    }

    private fun onPickClicked(view: View) {
        actionLiveData.value = Action.PICK
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SelectUploadOptionBottomSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cameraText.setOnClickListener {
            onCaptureClicked(it)
        }
        binding.galleryText.setOnClickListener {
            onPickClicked(it)
        }
        return binding.root
    }
}
