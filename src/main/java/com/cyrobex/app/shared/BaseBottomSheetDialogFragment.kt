/*
 * Gives bottom-sheet dialog fragments a transparent sheet theme and shows each sheet fully
 * expanded. The style is set in onCreate, before the dialog is built, and onCreateDialog adds a
 * show listener that finds the sheet view and sets its behavior to expanded.
 */
package com.cyrobex.app.shared

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrobex.app.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog_Transparent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The listener runs once the dialog is shown, when the sheet view exists in its
            // layout.
            setOnShowListener { di -> expandSheet(di) }
        }

    companion object {
        private fun expandSheet(di: DialogInterface) {
            val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?: return
            BottomSheetBehavior.from(bottomSheet).apply { state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }
}
