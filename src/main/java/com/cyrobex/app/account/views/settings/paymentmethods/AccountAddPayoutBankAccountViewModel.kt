/*
 * Holds the form state for adding a payout bank account as LiveData that the view binds to, and
 * submits it through the account repo. The submit button state is recomputed from the name, sort
 * code, account number, date of birth and result state, so it turns off while a request is in
 * flight. The status and description of both verification documents are derived from the login
 * state plus the repo's document status. The init block seeds the date of birth once from the
 * logged-in account, and selectPayoutAccount prefills the fields from an existing account.
 */
package com.cyrobex.app.account.views.settings.paymentmethods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.AccountModels
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.extensions.toDateTime
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.ifAllNonNull
import com.cyrobex.app.utils.safeAPI
import com.cyrobex.app.views.StatusView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountAddPayoutBankAccountViewModel(private val accountRepo: AccountRepo) : ViewModel() {

    val accountName = MutableLiveData<String?>()
    val sortCode = MutableLiveData<String?>()
    val accountNumber = MutableLiveData<String?>()
    val dob = MutableLiveData<Long?>()
    val hasDob = MutableLiveData<Boolean>()
    val identityDocumentNumber = MutableLiveData<String?>()
    val additionalDocumentNumber = MutableLiveData<String?>()
    val additionalDocumentType = MutableLiveData<String?>()
    enum class DocumentType {
        DRIVING_LICENCE_FRONT, DRIVING_LICENCE_BACK, BILL_OR_PASSPORT
    }
    val termsAccepted = MutableLiveData<Boolean>()
    val accountStatus = accountRepo.documentsStatus
    val accountDescription = accountRepo.documentsStatusDescription
    /**
     * False when settings or the account list is missing, because the list then falls back to
     * empty; true only with two or more accounts.
     */
    val canRemovable = accountRepo.loginState.mapValues { me ->
        val payoutBankAccounts = me?.settings?.paymentMethodSetting?.payoutBankAccounts ?: emptyList()
        payoutBankAccounts.size > 1
    }
    val resultState = MutableLiveData(ResultState.NONE)
    /**
     * The optional document numbers and termsAccepted take no part here. Only these five sources
     * gate submission, which is what lets addPayoutBankAccount assume dob is set.
     */
    val canAddPayoutBankAccount = LiveDataCombiner.combine5(accountName, sortCode, accountNumber, resultState, dob) { accountName, sortCode, accountNumber, resultState, dob ->
        // We need a dob
        dob != null
            // and account name
            && !accountName.isNullOrEmpty()
            // and sort code
            && !sortCode.isNullOrEmpty()
            // and account number
            && !accountNumber.isNullOrEmpty()
            // and not busy
            && resultState != ResultState.BUSY
    }

    private val selectedPayoutAccount = MutableLiveData<AccountModels.PayoutBankAccount>()
    /**
     * PENDING passes straight through. UNVERIFIED stays UNVERIFIED only while there are no
     * details. Otherwise any details code or text means FAILED, whatever the repo status says. For
     * example, status VERIFIED with detailsCode "X" gives FAILED.
     */
    val identityDocumentStatus = Transforms.map2(accountRepo.loginState, accountStatus) { me, status ->
        val identityImageFile = me?.settings?.paymentMethodSetting?.payoutBankAccountsVerification?.payoutBankAccountIdentityImageFile?.fragments?.payoutBankAccountImageFileFragment
        val detailsCode = identityImageFile?.imageFileDetailsCode
        val details = identityImageFile?.imageFileDetails
        // True when either the code or the text is non-empty; both null or empty counts as no
        // details.
        val hasDetails = !(detailsCode.isNullOrEmpty() && details.isNullOrEmpty())
        // we are pending
        when {
            status == StatusView.StatusState.PENDING -> status
            status == StatusView.StatusState.UNVERIFIED && !hasDetails -> status
            !hasDetails -> StatusView.StatusState.VERIFIED
            else -> StatusView.StatusState.FAILED
        }
    }
    /**
     * The result is null when neither field exists. An empty details string is still returned,
     * since the elvis operator only falls back on null.
     */
    val identityDocumentStatusDescription = accountRepo.loginState.mapValues { me ->
        val identityImageFile = me?.settings?.paymentMethodSetting?.payoutBankAccountsVerification?.payoutBankAccountIdentityImageFile?.fragments?.payoutBankAccountImageFileFragment
        // We show the put details or the code just replacing underscore with spaces
        identityImageFile?.imageFileDetails ?: identityImageFile?.imageFileDetailsCode?.replace("_", " ")
    }
    /**
     * Uses the same precedence as identityDocumentStatus, applied to the additional image file.
     */
    val additionalDocumentStatus = Transforms.map2(accountRepo.loginState, accountStatus) { me, status ->
        val addImageFile = me?.settings?.paymentMethodSetting?.payoutBankAccountsVerification?.payoutBankAccountAdditionalImageFile?.fragments?.payoutBankAccountImageFileFragment
        val detailsCode = addImageFile?.imageFileDetailsCode
        val details = addImageFile?.imageFileDetails
        val hasDetails = !(detailsCode.isNullOrEmpty() && details.isNullOrEmpty())
        // we are pending
        when {
            status == StatusView.StatusState.PENDING -> status
            status == StatusView.StatusState.UNVERIFIED && !hasDetails -> status
            !hasDetails -> StatusView.StatusState.VERIFIED
            else -> StatusView.StatusState.FAILED
        }
    }
    val additionalDocumentStatusDescription = accountRepo.loginState.mapValues { me ->
        val addImageFile = me?.settings?.paymentMethodSetting?.payoutBankAccountsVerification?.payoutBankAccountAdditionalImageFile?.fragments?.payoutBankAccountImageFileFragment
        // We show the put details or the code just replacing underscore with spaces
        addImageFile?.imageFileDetails ?: addImageFile?.imageFileDetailsCode?.replace("_", " ")
    }

    /**
     * This reads loginState.value once, so a later login update does not refresh dob or hasDob.
     * Using postValue means both fields are delivered on the main thread after construction.
     */
    init {
        val account = accountRepo.loginState.value
        val dob = account?.account?.personalDetails?.dob?.toDateTime()
        if (dob != null) {
            this.dob.postValue(dob.time)
            hasDob.postValue(true)
        } else {
            hasDob.postValue(false)
        }
    }

    fun addPayoutBankAccount() {
        // Busy!
        resultState.postValue(ResultState.BUSY)
        ifAllNonNull(accountName.value, sortCode.value, accountNumber.value) { accountName, sortCode, accountNumber ->
            // We add the account
            viewModelScope.launch(Dispatchers.IO) {
                val result = safeAPI {
                    // English locale keeps the digits ASCII. SimpleDateFormat uses the default
                    // time zone, so the epoch millis in dob become a local calendar date. The !!
                    // relies on the dob check in canAddPayoutBankAccount. Unset document fields
                    // are sent as empty strings.
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    accountRepo.updatePayoutBankAccount(accountName, sortCode, accountNumber, format.format(Date(dob.value!!)), identityDocumentNumber.value.orEmpty(), additionalDocumentNumber.value.orEmpty(), additionalDocumentType.value.orEmpty())
                }
                // Notify back
                resultState.postValue(result)
            }
        }
    }

    /**
     * An unknown id, or no login state, leaves every field unchanged. The form fields use
     * setValue, so this must be called on the main thread.
     */
    fun selectPayoutAccount(id: String) {
        val me = accountRepo.loginState.value
        val payoutBankAccount = me?.settings?.paymentMethodSetting?.payoutBankAccounts?.firstOrNull { it.id == id }
        if (payoutBankAccount != null) {
            selectedPayoutAccount.postValue(payoutBankAccount)
            accountName.value = payoutBankAccount.accountName
            accountNumber.value = payoutBankAccount.accountNumber
            sortCode.value = payoutBankAccount.sortCode
        }
    }

}
