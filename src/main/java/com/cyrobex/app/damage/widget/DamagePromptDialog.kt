/*
 * Asks the user to choose between two options in a dialog and reports the choice through a
 * LiveData. create() stores the prompt and both button texts in the arguments, and onCreateView()
 * copies them into the views. Clicks on titleView and messageView are wired to LEFT and RIGHT. A
 * click sets the action and then dismisses the dialog, while cancelling sets CANCEL instead, so
 * each way of closing emits one value.
 */
package com.cyrobex.app.damage.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.ui.BaseDialogFragment
import app.databinding.DialogDamagePromptBinding

class DamagePromptDialog : BaseDialogFragment() {

    enum class Action { CANCEL, LEFT, RIGHT } //button for user to proceed with action

    private val action: MutableLiveData<Action> = MutableLiveData()
    /**
     * Returns the same instance as action, so observers receive LEFT, RIGHT or CANCEL as they are
     * set on the main thread.
     */
    val getAction: MutableLiveData<Action>
        get() = action


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogDamagePromptBinding.inflate(inflater, container, false)
        // With no arguments, the views keep whatever text the layout gives them.
        arguments?.let {
            binding.actionView.text = it.getString(EXTRA_TEXT)
            // titleView shows the left button text and messageView the right one, matching the
            // LEFT and RIGHT click handlers below.
            binding.titleView.text = it.getString(EXTRA_LEFT_TEXT)
            binding.messageView.text = it.getString(EXTRA_RIGHT_TEXT)
        }

        binding.titleView.setOnClickListener { emitAction(Action.LEFT) }
        binding.messageView.setOnClickListener { emitAction(Action.RIGHT) }
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        action.value = Action.CANCEL
        super.onCancel(dialog)
    }

    private fun emitAction(event: Action) {
        action.value = event
        // dismiss() does not go through onCancel, so a click yields only LEFT or RIGHT, never also
        // CANCEL.
        dismiss()
    }

    companion object Factory {
        private const val EXTRA_TEXT = "EXTRA_TEXT"
        /**
         * These keys are only read back in onCreateView(), so what matters is that create() and
         * onCreateView() use the same constant, not the exact string.
         */
        private const val EXTRA_LEFT_TEXT = "EXTRA_LEFT_TEXT "
        private const val EXTRA_RIGHT_TEXT = "EXTRA_RIGHT_TEXT "

        fun create(text: String, leftButtonText:String, rightButtonText:String): DamagePromptDialog {
            return DamagePromptDialog().apply {
                arguments = bundleOf(
                    EXTRA_TEXT to text,
                    EXTRA_LEFT_TEXT to leftButtonText,
                    EXTRA_RIGHT_TEXT to rightButtonText
                )
            }
        }
    }
}
