package com.cyrobex.app.extensions

import android.view.View

/** Shows text in a snackbar on this view, in the given background and text colours. */
fun View.showSnackbar(text: String, length: Int, color: Int, textColor: Int) {
    createSnackbar(this, text, length, color, textColor)
}

/** The same, in the form that the phone number editor calls it: the background colour, then the text's. */
fun View.createSnackbar(text: String, length: Int, background: Int, color: Int) {
    createSnackbar(this, text, length, background, color)
}
