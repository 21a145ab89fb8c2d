package com.lanlazo.renbedex.workflow.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ToggleButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The torch switch of a capture screen. A tap asks for the torch on or off through [torchEvents];
 * the switch shows the state that the camera reports, not the one asked for.
 */
class TorchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ToggleButton(context, attrs) {

    private val requests = MutableLiveData<Boolean>()

    /** The torch state that the user asks for, one event a tap. */
    val torchEvents: LiveData<Boolean> = requests

    init {
        setOnClickListener {
            val asked = isChecked
            // Until the camera reports the new state the switch keeps the old one.
            isChecked = !asked
            requests.value = asked
        }
    }

    fun observeTorchEvents(owner: LifecycleOwner, cameraTorchEvents: LiveData<Boolean>) {
        cameraTorchEvents.observe(owner) { isChecked = it }
    }
}
