/*
 * Shows the mileage included with a vehicle and its fee per extra mile, both read from the
 * fragment arguments, in a bottom sheet with a text field for extra miles. Each edit to that field
 * is parsed into an Int and stored in a LiveData, which is handed to the layout binding so the
 * layout can work from the typed number.
 */
package com.cyrobex.app.renter.views.bookingprocess.vehicledetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.cyrobex.app.R
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import app.databinding.MileageCalculationBinding

class ExtraMileageBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Miles typed by the user; it starts at 0 so the layout has a number before any input.
     */
    private val mileageCount: MutableLiveData<Int> = MutableLiveData(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate because a DialogFragment style must be set before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog_Transparent_WithoutFloatingWindow)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MileageCalculationBinding.inflate(inflater, container, false)

        // When there are no arguments, null is passed; when the key is missing, Bundle.getInt
        // gives 0.
        binding.setScore(arguments?.getInt("param_mileage_included"))
        binding.setCredit(arguments?.getDouble("param_extra_mile_fee"))

        binding.icon.setOnClickListener(this::onCloseClick)
        binding.setRatingLiveData(mileageCount)
        binding.scoreInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Parsing examples: "12" gives 12, while "", "abc" and a value too large for Int
                // ("99999999999") all give 0 through toIntOrNull.
                mileageCount.value = if (s.isNullOrEmpty()) 0 else s.toString().toIntOrNull() ?: 0
                binding.setRatingLiveData(mileageCount)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        return binding.root
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
    }
}
