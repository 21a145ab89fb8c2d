/*
 * Shows a full-screen dialog that lists settings items passed in its arguments under "title" and
 * "data", and hands the tapped item to whoever assigned selectionCallback. onCreate copies the
 * arguments into two LiveData fields, which the data-binding layout reads through its dialog
 * variable. onCreateView connects that binding to the view lifecycle, and onStart restyles the
 * window. Item taps reach onItemClick from RecyclerViewBindings.
 */
package com.cyrobex.app.owner.views.mycar.edit.settings.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.databinding.SettingsSelectionDialogBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel
import com.cyrobex.app.utils.RecyclerViewBindings

class SettingsSelectionDialog : DialogFragment(), RecyclerViewBindings.ItemClickListener {

    /**
     * Receives the tapped item's submission value and name. The default ignores both, so the
     * caller must assign it before showing the dialog. This code does not dismiss the dialog after
     * a selection.
     */
    var selectionCallback: (Int, String) -> Unit = { _, _ -> }

    /**
     * Starts as an empty string so the bound views have a value before onCreate posts the
     * argument.
     */
    val titleData = MutableLiveData<String>().apply { postValue("") }
    val itemsData = MutableLiveData<ArrayList<MyCarSettingsViewModel.SettingsItem>>()
            .apply { postValue(arrayListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the "title" or "data" argument is missing, null is posted, replacing the empty
        // defaults.
        titleData.postValue(arguments?.getString("title"))
        itemsData.postValue(arguments?.getParcelableArrayList("data"))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val binding = SettingsSelectionDialogBinding.inflate(
                inflater,
                container,
                false
        )
        // Setting the lifecycle owner is what lets the layout's LiveData expressions refresh when
        // the posted values arrive.
        with(binding) {
            setDialog(this@SettingsSelectionDialog)
            setViewLifecycleOwner(viewLifecycleOwner)
            setLifecycleOwner(viewLifecycleOwner)
            toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        }
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // The dialog window is only ready once the dialog starts, so full-screen size and a
        // transparent background are applied here rather than in onCreateView.
        dialog?.window?.run {
            attributes.windowAnimations = R.style.SlideInBottom
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView(this, "Settings Selection Alert")
    }

    override fun onItemClick(view: View, vararg data: Any?) {
        // Expects the first click argument to be a SettingsItem; an empty array or another type
        // throws.
        val item = data[0] as MyCarSettingsViewModel.SettingsItem
        selectionCallback(item.submission, item.name)
    }

    //region Event Handlers
    private fun onNavigationClick(view: View) {
        // The toolbar's navigation icon closes the dialog without calling selectionCallback.
        dismiss()
    }
    //endregion
}
