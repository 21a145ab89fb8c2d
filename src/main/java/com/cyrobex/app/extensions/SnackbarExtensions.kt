package com.cyrobex.app.extensions

import android.view.View

/** Shows text in a snackbar on this view, in the given background and text colours. */
fun View.showSnackbar(text: String, length: Int, color: Int, textColor: Int) {
    createSnackbar(this, text, length, color, textColor)
}
