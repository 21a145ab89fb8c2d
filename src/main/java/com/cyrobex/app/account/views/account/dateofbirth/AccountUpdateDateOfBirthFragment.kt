/*
 * Lets the user view and change their date of birth. The fragment seeds the view model from a
 * dd/MM/yyyy string argument and sends the date picker's choice into the view model. The save
 * button starts the update, and the fragment observes the view model's update state. Each SUCCESS
 * or FAIL is reset to NONE and shown as a green or red snackbar, and a success also navigates
 * back.
 */
package com.cyrobex.app.account.views.account.dateofbirth

import com.google.android.material.snackbar.Snackbar
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import app.databinding.FragmentDateOfBirthBinding
import app.ui.BaseFragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.parseDate
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.extensions.toLocalDateTime
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoField

class AccountUpdateDateOfBirthFragment : BaseFragment() {
    private val viewModel: AccountUpdateDateOfBirthViewModel by viewModel()
    private val args: AccountUpdateDateOfBirthFragmentArgs by lazy {
        AccountUpdateDateOfBirthFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDateOfBirthBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.apply {
            // Seeds the date only on first creation or when the view model holds none, so a date
            // already picked survives recreation of the view instead of being overwritten by the
            // argument.
            if (args.userData.isNotEmpty() && (savedInstanceState == null || viewModel.dateOfBirth.value == null)) {
                // The argument uses the same dd/MM/yyyy pattern the view model formats with, for
                // example "05/03/1990".
                val parseDate = args.userData.parseDate("dd/MM/yyyy")
                val date: LocalDateTime = parseDate.toLocalDateTime()
                viewModel.dateOfBirth.value = date
            }
        }
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
        binding.dateOfBirthLayout.editText?.setOnClickListener(::showDatePicker)
        binding.saveButton.setOnClickListener(::onUpdateClicked)

        val updateResult = viewModel.updateState
        updateResult.observe(viewLifecycleOwner) { result: ResultState? ->
            when (result) {
                ResultState.SUCCESS -> {
                    // The state is reset to NONE first because LiveData replays its latest value
                    // to a new observer, so a recreated view would otherwise show the snackbar and
                    // navigate back a second time.
                    updateResult.value = ResultState.NONE
                    requireView().showSnackbar("Date of birth updated", Snackbar.LENGTH_SHORT, R.color.green, R.color.white)
                    activity?.onBackPressedDispatcher?.let { dispatcher -> dispatcher.onBackPressed() }
                }

                ResultState.FAIL -> {
                    updateResult.value = ResultState.NONE
                    requireView().showSnackbar("Failed to update date of birth", Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white)
                }

                else -> {
                }
            }
        }

        return binding.root
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.onBackPressed()
        }
    }

    private fun showDatePicker(view: View) {
        // The picker opens on the stored date, or on today when none is set.
        val activeDate: LocalDate = viewModel.dateOfBirth.value?.toLocalDate() ?: LocalDate.now()
        // The picker counts months from zero while LocalDate counts from one, the field's minimum,
        // so March (3) is passed as 2, and setDate adds the same minimum back.
        DatePickerDialog(requireContext(), R.style.DatePickerDialog, ::onDateSet, activeDate.year, activeDate.monthValue - ChronoField.MONTH_OF_YEAR.range().minimum.toInt(), activeDate.dayOfMonth).apply {
            // today is the latest date that can be picked
            datePicker.maxDate = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
                .toInstant().toEpochMilli()
        }.show()
    }

    private fun onDateSet(view: DatePicker, y: Int, m: Int, d: Int) {
        viewModel.setDate(y, m, d)
    }

    private fun onUpdateClicked(view: View) {
        viewModel.update()
    }
}
