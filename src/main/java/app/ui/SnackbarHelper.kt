/*
 * Builds Material snackbars in three forms: plain, with an action, and with a Close button, all
 * styled the same way. Each one makes the Snackbar and sets its background from the colour
 * resource. When textColour is given, each also colours the message text and allows it up to four
 * lines. The snackbar is returned without being shown, so the caller must call show().
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R

object SnackbarHelper {

    fun makeSnackbar(
        view: View,
        @StringRes message: Int,
        duration: Int,
        @ColorRes colour: Int,
        @ColorRes textColour: Int? = null
    ): Snackbar {
        val snackbar = Snackbar.make(view, message, duration)
        // ContextCompat.getDrawable resolves the colour resource as a drawable for the snackbar
        // background.
        snackbar.view.background = ContextCompat.getDrawable(view.context, colour)
        textColour?.let {
            val textView =
                snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            // findViewById returns null if the snackbar layout has no snackbar_text view, and then
            // the text keeps its default style.
            textView?.apply {
                setTextColor(ContextCompat.getColor(view.context, textColour))
                maxLines = 4
            }
        }
        return snackbar
    }

    fun makeActionSnackbar(
        view: View,
        @StringRes message: Int,
        duration: Int,
        @ColorRes colour: Int,
        @ColorRes textColour: Int? = null,
        @StringRes actionLabel: Int? = null,
        action: (() -> Unit)? = null
    ): Snackbar {
        val snackbar = Snackbar.make(view, message, duration)
        snackbar.view.background = ContextCompat.getDrawable(view.context, colour)
        textColour?.let {
            val textView =
                snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            textView?.apply {
                setTextColor(ContextCompat.getColor(view.context, textColour))
                maxLines = 4
            }
        }
        // The action is added only when both the label and the callback are given. Either one
        // alone is ignored.
        if (actionLabel != null && action != null) {
            snackbar.setAction(actionLabel) { action() }
        }
        return snackbar
    }


    /**
     * Unlike the other two builders, this one takes a CharSequence message rather than a string
     * resource.
     */
    fun makeCloseSnackbar(
        view: View,
        message: CharSequence,
        duration: Int,
        @ColorRes colour: Int,
        @ColorRes textColour: Int? = null,
        withCloseButton: Boolean = false
    ): Snackbar {
        val snackbar = Snackbar.make(view, message, duration)
        if (withCloseButton) {
            // The handler calls dismiss() on this same snackbar.
            snackbar.setAction("Close") { snackbar.dismiss() }
        }
        snackbar.view.background = ContextCompat.getDrawable(view.context, colour)
        textColour?.let {
            val textView =
                snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            textView?.apply {
                setTextColor(ContextCompat.getColor(view.context, textColour))
                maxLines = 4
            }
        }
        return snackbar
    }
}
