/*
 * Shows or hides the soft keyboard for an EditText when the bound flag changes. Showing uses
 * SHOW_IMPLICIT, which the input method may ignore if the view lacks focus; hiding uses the view's
 * window token.
 */
package com.cyrobex.app.bindings

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["showKeyboard"], requireAll = true)
fun EditText.setKeyboardVisible(show: Boolean) {
    val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    if (show) {
        imm.showSoftInput(
            this,
            InputMethodManager.SHOW_IMPLICIT
        )
    } else {
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
