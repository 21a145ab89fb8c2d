/*
 * Lets the user add a payout bank account or, when the navigation arguments carry a payout method
 * id, show an existing one and remove it. Picked identity images arrive in onFileReady and are
 * sorted by file name into three LiveData holders. startDocumentUpload and clearDocument keep
 * those holders in step with the files on disk. Saving uploads whichever images are held, all in
 * parallel through PaymentService, posts the returned file ids into the view model and then asks
 * it to add the account. The view model's resultState decides what happens next: a new account
 * gets a confirmation sheet, and an existing one navigates straight back.
 */
package com.cyrobex.app.account.views.settings.paymentmethods

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.cyrobex.app.R
import com.cyrobex.app.account.views.avatar.UploadFileFragment
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.payment.PaymentService
import app.ui.ApprovalBottomSheetFragment
import app.databinding.PayoutBankAccountBindingBase
import com.cyrobex.app.views.InformationBottomSheetFragment
import com.cyrobex.app.views.StatusView
import com.stripe.android.model.StripeFile
import com.stripe.android.model.StripeFilePurpose
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the callback interfaces of the approval sheet and the information sheet that this
 * screen shows through childFragmentManager.
 */
class AccountAddPayoutBankAccountFragment : UploadFileFragment(),
    ApprovalBottomSheetFragment.ApprovalInterface,
    InformationBottomSheetFragment.InformationInterface {
    private val args by navArgs<AccountAddPayoutBankAccountFragmentArgs>()
    private val viewModel by viewModel<AccountAddPayoutBankAccountViewModel>()
    /**
     * Used by the sort-code watcher below, both as the separator it inserts and as the trailing
     * character it strips.
     */
    private val sortCodeSeparator = '-'
    private val paymentService by inject<PaymentService>()

    /**
     * Holds the picked document images; null means that document has not been chosen or has been
     * cleared. saveBankAccountWithFiles reads these holders to decide which uploads to start.
     */
    val frontFile = MutableLiveData<File>()
    val backFile = MutableLiveData<File>()
    val billFile = MutableLiveData<File>()

    /**
     * Matches the file names that startDocumentUpload requests, so the three names there and here
     * must stay identical. A file with any other name is passed to the superclass and then
     * ignored. postValue makes the holder update later on the main thread, not at once.
     */
    override fun onFileReady(file: File) {
        super.onFileReady(file)
        viewModel.apply {
            when (file.name) {
                "dvlf.jpg" -> {
                    frontFile.postValue(file)
                }
                "dvlb.jpg" -> {
                    backFile.postValue(file)
                }
                "bill.jpg" -> {
                    billFile.postValue(file)
                }
            }
        }
    }

    /**
     * The PAYOUT_DOCUMENT_LEARN_MORE type makes onInformationSelected ignore this sheet's
     * selection.
     */
    fun showDocumentLearnMore() {
        InformationBottomSheetFragment().apply {
            arguments = bundleOf(
                "type" to InformationBottomSheetFragment.InformationType.PAYOUT_DOCUMENT_LEARN_MORE,
                "title" to this@AccountAddPayoutBankAccountFragment.getString(R.string.requirements_for_id),
                "content" to this@AccountAddPayoutBankAccountFragment.getString(R.string.requirements_for_id_desc),
                "image" to R.drawable.ic_licence
            )
        }.show(childFragmentManager, InformationBottomSheetFragment::class.simpleName)
    }

    fun showBankAccountAdded() {
        InformationBottomSheetFragment().apply {
            // Not cancelable, so the only way out is its button, which reports INFO to
            // onInformationSelected and navigates back.
            isCancelable = false
            arguments = bundleOf(
                "type" to InformationBottomSheetFragment.InformationType.INFO,
                "title" to this@AccountAddPayoutBankAccountFragment.getString(R.string.bank_account_added_title),
                "content" to this@AccountAddPayoutBankAccountFragment.getString(R.string.bank_account_added_desc),
                "buttonText" to this@AccountAddPayoutBankAccountFragment.getString(R.string.action_done),
                "image" to R.drawable.ic_tick,
            )
        }.show(childFragmentManager, InformationBottomSheetFragment::class.simpleName)
    }

    fun clearDocument(type: AccountAddPayoutBankAccountViewModel.DocumentType) {
        viewModel.apply {
            when (type) {
                AccountAddPayoutBankAccountViewModel.DocumentType.DRIVING_LICENCE_FRONT -> {
                    // Deletes the image from disk before dropping the reference. The value is set
                    // directly, so this must run on the main thread.
                    frontFile.value?.delete()
                    frontFile.value = null
                }
                AccountAddPayoutBankAccountViewModel.DocumentType.DRIVING_LICENCE_BACK -> {
                    backFile.value?.delete()
                    backFile.value = null
                }
                AccountAddPayoutBankAccountViewModel.DocumentType.BILL_OR_PASSPORT -> {
                    billFile.value?.delete()
                    billFile.value = null
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PayoutBankAccountBindingBase.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding.viewModel = viewModel.apply {
            // A non-empty payoutMethodId means an existing account is shown, so the view model is
            // told which account to select before the binding receives it.
            if (!args.payoutMethodId.isNullOrEmpty()) {
                selectPayoutAccount(args.payoutMethodId!!)
            }
        }
        binding.handler = this
        binding.hasPayoutAccount = !args.payoutMethodId.isNullOrEmpty()
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.saveButton.setOnClickListener {
            saveBankAccountWithFiles()
        }

        // The approval sheet gets the id and the warning text; approving lands in onApprove and
        // rejecting lands in onReject.
        binding.removeButton.setOnClickListener {
            val arguments = bundleOf(
                "id" to args.payoutMethodId,
                "content" to getString(R.string.remove_bank_account_warning)
            )
            ApprovalBottomSheetFragment().apply {
                this.arguments = arguments
            }.show(childFragmentManager, ApprovalBottomSheetFragment::class.simpleName)
        }

        binding.dobInput.setOnClickListener {
            // todayInUtcMilliseconds is today's UTC midnight, so the calendar also uses UTC. The
            // allowed range runs from the first day of 1900 to the same day 21 years before today,
            // and the picker opens on that latest allowed day.
            val today = MaterialDatePicker.todayInUtcMilliseconds()
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

            calendar.timeInMillis = today
            calendar.set(Calendar.YEAR, 1900)
            calendar.set(Calendar.DAY_OF_YEAR, 1)
            val firstDate = calendar.timeInMillis

            calendar.timeInMillis = today
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 21)
            val lastDate = calendar.timeInMillis

            val calendarBuilder = CalendarConstraints.Builder().apply {
                setStart(firstDate)
                setEnd(lastDate)
                setOpenAt(lastDate)
            }

            val datePicker = MaterialDatePicker.Builder.datePicker().apply {
                setCalendarConstraints(calendarBuilder.build())
                setTitleText("Select date")
            }.build()

            datePicker.apply {
                addOnPositiveButtonClickListener {
                    // The selection is the chosen day as UTC-midnight millis, posted to dob.
                    viewModel.dob.postValue(it)
                }
            }.show(childFragmentManager, MaterialDatePicker::class.java.canonicalName)
        }

        // Formats the sort code as digit pairs separated by the separator
        binding.sortCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Typing 1, 2, 3 gives "123", length 3 with a digit last and one part, so it becomes
            // "12-3". Going on to "12-345" (length 6, two parts) gives "12-34-5". At "12-34-567"
            // there are three parts, so no separator is added.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    if (s.length % 3 == 0) {
                        if (s[(s.length - 1)] == sortCodeSeparator) {
                            // A trailing separator at a multiple-of-3 length comes from a typed
                            // "-" after "12" or from deleting the digit after it, as "12-34-5"
                            // losing its "5". Either way it is removed, which gives "12" or
                            // "12-34".
                            s.delete(s.length - 1, s.length)
                        } else if (Character.isDigit(s[s.length - 1])
                            && TextUtils.split(
                                s.toString(),
                                sortCodeSeparator.toString()
                            ).size <= 2
                        ) {
                            // Inserting before the last character moves the new digit after the
                            // separator. The edit fires this watcher again, but the new length is
                            // not a multiple of 3, so nothing more changes.
                            s.insert(s.length - 1, sortCodeSeparator.toString())
                        }
                    } else {
                        // Any other trailing separator, such as "1-", is also dropped, so
                        // separators exist only where this watcher puts them.
                        if (s[s.length - 1] == sortCodeSeparator) {
                            s.delete(s.length - 1, s.length)
                        }
                    }
                }
            }

        })

        // On SUCCESS, a new account shows the confirmation sheet and an existing one goes back at
        // once. FAIL shows a snackbar and keeps the screen open.
        viewModel.resultState.observe(viewLifecycleOwner) {
            when (it) {
                ResultState.SUCCESS -> {
                    // Reset before acting, because LiveData gives its latest value to a new
                    // observer and would otherwise replay this result when the view is created
                    // again.
                    viewModel.resultState.value = ResultState.NONE
                    if (args.payoutMethodId.isNullOrEmpty())
                        showBankAccountAdded()
                    else
                        activity?.onBackPressedDispatcher?.onBackPressed()
                }
                ResultState.FAIL -> {
                    createSnackbar(requireView(),
                        "An unexpected error occurred. Please check your inputs and try again.",
                        Snackbar.LENGTH_SHORT,
                        R.color.errorRed,
                        R.color.white
                    )
                    viewModel.resultState.value = ResultState.NONE
                }
                else -> {
                }
            }
        }
        return binding.root
    }

    /**
     * Maps each document type to the file name that onFileReady later uses to route the result.
     * "identityDocs" is passed through to startUploadFlow unchanged.
     */
    fun startDocumentUpload(type: AccountAddPayoutBankAccountViewModel.DocumentType) {
        startUploadFlow(
            when (type) {
                AccountAddPayoutBankAccountViewModel.DocumentType.DRIVING_LICENCE_FRONT -> "dvlf.jpg"
                AccountAddPayoutBankAccountViewModel.DocumentType.DRIVING_LICENCE_BACK -> "dvlb.jpg"
                AccountAddPayoutBankAccountViewModel.DocumentType.BILL_OR_PASSPORT -> "bill.jpg"
            },
            "identityDocs"
        )
    }

    /**
     * The removed id is put on the previous back stack entry before popping, so that screen can
     * read "onPayoutRemove" from its saved state.
     */
    // Keeping the account needs nothing here: the sheet closes itself.
    override fun onReject(id: String?) = Unit

    override fun onApprove(id: String?) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "onPayoutRemove", args.payoutMethodId
        )
        findNavController().popBackStack()
    }

    /**
     * Only INFO, the type that showBankAccountAdded uses, leaves the screen; the learn-more
     * sheet's type falls through to nothing.
     */
    override fun onInformationSelected(type: InformationBottomSheetFragment.InformationType) {
        when (type) {
            InformationBottomSheetFragment.InformationType.INFO -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Runs on the IO dispatcher, so the snackbar is switched to Main, and view model values are
     * set with postValue.
     */
    private fun saveBankAccountWithFiles() {
        GlobalScope.launch(Dispatchers.IO) {
            // termsAccepted is true for the length of the save and goes back to false both on the
            // early return and at the end.
            viewModel.termsAccepted.postValue(true)
            // Only a PENDING account status needs all three documents. In any other status the
            // save goes ahead with whichever images are present, including none.
            if (viewModel.accountStatus.value == StatusView.StatusState.PENDING) {
                // Make sure User has uploaded all files needed
                if (frontFile.value == null
                    || backFile.value == null
                    || billFile.value == null
                ) {
                    withContext(Dispatchers.Main) {
                        view?.let {
                            createSnackbar(it,
                                "Please upload all documents",
                                Snackbar.LENGTH_SHORT,
                                R.color.errorRed,
                                R.color.white
                            )
                        }
                    }
                    viewModel.termsAccepted.postValue(false)
                    return@launch
                }
            }

            try {
                // Deferreds are added in the order front, back, bill, and awaitAll returns results
                // in that same order. That order is what the index checks below depend on.
                val list = mutableListOf<Deferred<StripeFile>>()
                if (frontFile.value != null) {
                    list.add(
                        async {
                            paymentService.uploadFile(
                                this@AccountAddPayoutBankAccountFragment,
                                frontFile.value!!, StripeFilePurpose.IdentityDocument
                            )
                        }
                    )
                }

                if (backFile.value != null) {
                    list.add(
                        async {
                            paymentService.uploadFile(
                                this@AccountAddPayoutBankAccountFragment,
                                backFile.value!!, StripeFilePurpose.IdentityDocument
                            )
                        }
                    )
                }

                if (billFile.value != null) {
                    list.add(
                        async {
                            paymentService.uploadFile(
                                this@AccountAddPayoutBankAccountFragment,
                                billFile.value!!, StripeFilePurpose.DisputeEvidence
                            )
                        }
                    )
                }

                // Identity documents are told apart by list position. With front and back both
                // present, front's id goes to identityDocumentNumber and back's to
                // additionalDocumentNumber. If only back is present, it sits at index 0 and its id
                // goes to identityDocumentNumber.
                list.awaitAll().forEachIndexed { index, stripeFile ->
                    when (stripeFile.purpose) {
                        StripeFilePurpose.IdentityDocument -> {
                            when (index) {
                                0 -> viewModel.identityDocumentNumber.postValue(stripeFile.id)
                                1 -> viewModel.additionalDocumentNumber.postValue(stripeFile.id)
                            }
                        }
                        StripeFilePurpose.DisputeEvidence -> {
                            // The bill upload is the only one with the DisputeEvidence purpose, so
                            // its file id is the one posted here.
                            viewModel.additionalDocumentType.postValue(stripeFile.id)
                        }
                        else -> {
                            // Nothing
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from an upload ends the whole batch here, so no ids from this
                // batch are posted after it.
                handleError(e)
            }

            // Once this is done, confirm to add account
            viewModel.addPayoutBankAccount()
            // addPayoutBankAccount above runs whether or not the uploads threw, because the catch
            // only passes the error to handleError.
            viewModel.termsAccepted.postValue(false)
        }
    }

    companion object
}
