/*
 * Dialog that shows a passed text and closes itself 800 ms after its view is first about to be
 * drawn. newInstance stores the text in the arguments, and onCreateView reads it back. A one-shot
 * pre-draw listener runs DismissScheduler, which posts DismissRunnable on the root view. Both that
 * timed path and a cancel record DISMISS in actionEvents.
 */
package com.cyrobex.app.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.MutableLiveData
import app.databinding.DamageInfoBinding
import app.ui.BaseDialogFragment

class InfoDialog : BaseDialogFragment() {

    enum class Action {
        DISMISS
    }

    private val actionEvents = MutableLiveData<Action>()

    private fun postAction(action: Action) {
        actionEvents.value = action
        // Allows dismissal even after the host's state has been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        actionEvents.value = Action.DISMISS
        super.onCancel(dialog)
    }

    companion object {
        private const val EXTRA_TEXT = "EXTRA_TEXT"

        fun newInstance(text: String): InfoDialog = InfoDialog().apply {
            arguments = bundleOf(EXTRA_TEXT to text)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DamageInfoBinding.inflate(inflater, container, false).apply {
            // Missing arguments give null text, which the TextView shows as empty.
            message.text = arguments?.getString(EXTRA_TEXT)
        }
        OneShotPreDrawListener.add(binding.root, DismissScheduler(binding.root, this))
        return binding.root
    }

    // Once drawn, dismisses the dialog after a short delay
    private class DismissScheduler(private val view: View, private val dialog: InfoDialog) : Runnable {
        override fun run() {
            view.postDelayed(dialog.DismissRunnable(), 800L)
        }
    }

    private inner class DismissRunnable : Runnable {
        override fun run() {
            postAction(Action.DISMISS)
        }
    }
}
