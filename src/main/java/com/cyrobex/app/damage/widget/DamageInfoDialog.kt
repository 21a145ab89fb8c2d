/*
 * Shows a message in a dialog that closes itself shortly after it first appears and reports that
 * close through a LiveData. create() puts the text into the arguments, and onCreateView() reads it
 * and schedules DismissRunnable on the root view once the first draw is about to happen. The
 * runnable emits DISMISS and dismisses the dialog. Cancelling the dialog or destroying its view
 * first removes the pending runnable, so the runnable does not fire on a dialog that is already
 * closing.
 */
package com.cyrobex.app.damage.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.MutableLiveData
import app.ui.BaseDialogFragment
import app.databinding.DamageInfoBinding

class DamageInfoDialog : BaseDialogFragment() {

    /**
     * This is the only value ever emitted, whether the timer or a cancel closed the dialog.
     */
    enum class Action { DISMISS }

    private val action: MutableLiveData<Action> = MutableLiveData()
    /**
     * Returns the same instance as action, so observers see every value set by onCancel or
     * emitAction. Those values are set with setValue, which must run on the main thread.
     */
    val getAction: MutableLiveData<Action>
        get() = action

    private val dismissRunnable = DismissRunnable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DamageInfoBinding.inflate(inflater, container, false)
        binding.message.text = arguments?.getString(EXTRA_TEXT)
        // dismiss automatically a short while after the first draw
        binding.root.doOnPreDraw {
            // doOnPreDraw fires only once, so the DELAY_MILLIS (800 ms) timer starts when the
            // dialog is about to be drawn, not when it was created.
            it.postDelayed(dismissRunnable, DELAY_MILLIS)
        }

        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        // Removing the pending runnable stops a timed DISMISS from following the one emitted here.
        view?.removeCallbacks(dismissRunnable)
        action.value = Action.DISMISS
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        view?.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    private inner class DismissRunnable : Runnable
    {
        override fun run()
        {
            emitAction(Action.DISMISS)
        }
    }

    private fun emitAction(event: Action) {
        action.value = event
        // State loss is allowed because the runnable fires asynchronously and may run after the
        // host has saved its state, where a plain dismiss() would throw.
        dismissAllowingStateLoss()
    }

    companion object Factory {
        private const val EXTRA_TEXT = "EXTRA_TEXT"
        private const val DELAY_MILLIS = 800L

        fun create(text: String): DamageInfoDialog {
            return DamageInfoDialog().apply {
                arguments = bundleOf(
                    EXTRA_TEXT to text

                )
            }
        }
    }
}
