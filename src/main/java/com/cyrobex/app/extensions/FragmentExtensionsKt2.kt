package com.cyrobex.app.extensions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import app.dialog2.MessageDialog
import app.ui.SnackbarHelper

fun Fragment.startPackageIntent(action: String?) {
    Intent(action).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        data = Uri.fromParts("package", requireContext().packageName, null)
        startActivity(this)
    }
}

/**
 * Full view lets content draw behind the status bar; otherwise all flags are cleared.
 */
fun Fragment.setFullScreenMode(isFullView: Boolean) {
    requireActivity().window.decorView.systemUiVisibility = if (isFullView) {
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else {
        View.SYSTEM_UI_FLAG_VISIBLE
    }
}

fun Fragment.showSnackbar(text: String) {
    // Does nothing when the fragment has no view, before it is created or after it is destroyed.
    val view = this.view ?: return
    SnackbarHelper.makeCloseSnackbar(
        view,
        text,
        Snackbar.LENGTH_SHORT,
        R.color.primary_black,
        R.color.primary_white
    ).show()
}

fun Fragment.showInfoDialog(title: String, desc: String) {
    val dialog = MessageDialog()
    val args = Bundle().apply {
        putString("title", title)
        putString("desc", desc)
    }
    dialog.arguments = args
    if (!dialog.isVisible) {
        dialog.show(childFragmentManager, MessageDialog::class.simpleName)
    }
}

fun Fragment.showParentSnackbar(text: String, colour: Int, textColour: Int?) {
    // Attaches to the parent fragment's view; does nothing without a parent or a parent view.
    val view = this.parentFragment?.view ?: return
    SnackbarHelper.makeCloseSnackbar(
        view,
        text,
        Snackbar.LENGTH_SHORT,
        colour,
        textColour
    ).show()
}

fun Fragment.showToast(resourceId: Int) {
    // requireContext throws if the fragment is not attached.
    Toast.makeText(requireContext(), getString(resourceId), Toast.LENGTH_LONG).show()
}
