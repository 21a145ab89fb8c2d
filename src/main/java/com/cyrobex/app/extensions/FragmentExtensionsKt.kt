/*
 * Fragment helpers that start intents and show user feedback: sharing a vehicle link through a
 * chooser, opening a package-scoped screen for this app, switching full-screen layout flags, and
 * showing snackbars, a message dialog or a toast.
 */
package com.cyrobex.app.extensions

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyrobex.app.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import app.dialog2.MessageDialog
import app.ui.SnackbarHelper

/**
 * Builds a link whose path is location, make, model and vehicleID in that order. A null argument
 * is rendered as the text "null" by the string templates.
 */
fun Fragment.shareVehicleLink(
        vehicleID: String?,
        make: String?,
        model: String?,
        location: String?,
        start: LocalDateTime?,
        end: LocalDateTime?
) {
    // The dates are formatted in the system zone with an offset. They are URI-encoded below
    // because the offset can contain characters such as '+' and ':'.
    val dateFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    val startString = start?.atZone(ZoneId.systemDefault())?.format(dateFormatter)
    val endString = end?.atZone(ZoneId.systemDefault())?.format(dateFormatter)
    val urlBase = if ("prod" == "staging") "https://app.staging.rental.example/car-rental/" else "https://app.rental.example/car-rental/"
    var link = urlBase + "${location}" + "/" +
            "${make}" + "/" +
            "${model}" + "/" +
            "${vehicleID}"
    // The collection and dropoff query parameters are added only when both dates are present. A
    // single date on its own is dropped.
    if (start != null && end != null) {
        link += "?collection=${Uri.encode(startString)}" + "&dropoff=${Uri.encode(endString)}"
    }
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/*"
        putExtra(Intent.EXTRA_TEXT, link)
    }
    // The chooser lets the user pick which app receives the link as plain text.
    startActivity(
            Intent.createChooser(sendIntent, getString(R.string.share_link_of_vehicle)),
            bundleOf()
    )
}

/**
 * The intent's data is a "package:" URI naming this app. requireContext throws if the fragment is
 * not attached.
 */
fun Fragment.startPackageIntent(action: String?) {
    Intent(action).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        data = Uri.fromParts("package", requireContext().packageName, null)
        startActivity(this)
    }
}

fun Fragment.setFullScreenMode(isFullView: Boolean) {
    // The full-view flags let content lay out behind the system bars while insets stay stable. The
    // other branch resets visibility to the plain visible flag.
    requireActivity().window.decorView.systemUiVisibility = if (isFullView) {
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else {
        View.SYSTEM_UI_FLAG_VISIBLE
    }
}

fun Fragment.showSnackbar(text: String) {
    // Returns without showing anything when the fragment has no view, for example before its view
    // is created or after it is destroyed.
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
    // The title and description go into the dialog's arguments under the keys "title" and "desc".
    // The dialog is shown with the fragment's child manager, tagged with its class's simple name.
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
    // Anchors the snackbar to the parent fragment's view. Nothing is shown when there is no parent
    // fragment or the parent has no view.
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
    Toast.makeText(requireContext(), getString(resourceId), Toast.LENGTH_LONG).show()
}
