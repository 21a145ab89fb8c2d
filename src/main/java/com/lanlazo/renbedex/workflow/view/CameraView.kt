package com.lanlazo.renbedex.workflow.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The frame of a capture screen's camera preview and the camera's torch. No camera is bound to
 * it, so the torch state is the one last set through [enableTorch].
 */
class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val torch = MutableLiveData(false)
    private var torchIcon = false

    /** The camera's torch state. */
    val torchEvents: LiveData<Boolean> = torch

    /** While recording the preview marks the torch state: the view is selected while the torch is on. */
    fun setTorchIcon() {
        torchIcon = true
        isSelected = torch.value == true
    }

    fun enableTorch(on: Boolean) {
        torch.value = on
        if (torchIcon) isSelected = on
    }
}
