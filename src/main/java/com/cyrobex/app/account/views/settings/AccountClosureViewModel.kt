/*
 * Drives the account-closure screens as a four-phase state machine: password, approval, reason
 * selection, then final confirmation. Buttons and reason checkboxes all route through onClick.
 * onClick either advances phase, updates the selected reasons or fires a host callback.
 * canContinue combines phase, password and reasons into the enabled state for the continue
 * buttons. closeAccount sends the request on the IO dispatcher and reports progress through
 * resultState.
 */
package com.cyrobex.app.account.views.settings

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.type.AccountCloseRequestReason
import com.google.android.material.checkbox.MaterialCheckBox
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountClosureViewModel(private val accountRepo: AccountRepo) : ViewModel(), View.OnClickListener {

    enum class Phase {
        PASSWORD,
        APPROVAL,
        REASON,
        FINAL
    }

    val passwordInput = MutableLiveData<String>()
    val feedbackText = MutableLiveData<String>()
    /**
     * Holds one list that is mutated in place and then reposted, so observers of canContinue
     * re-evaluate without a new list being created.
     */
    private val selectedReasons = MutableLiveData<MutableList<AccountCloseRequestReason>>(arrayListOf())
    val phase = MutableLiveData(Phase.PASSWORD)

    var cancelCallback: () -> Unit = {}
    var closeAccountCallback: () -> Unit = {}
    var forgotPassCallback: () -> Unit = {}
    val resultState = MutableLiveData(ResultState.NONE)

    /**
     * Enables continuing only where input is required. In PASSWORD a non-empty password is needed.
     * In REASON at least one reason is needed: e.g. phase REASON with reasons [OTHER] gives true,
     * and with [] gives false. APPROVAL and FINAL always yield false.
     */
    val canContinue = Transforms.map3(phase, passwordInput, selectedReasons) { phase, password, reasons ->
        when (phase) {
            Phase.PASSWORD -> password.isNullOrEmpty().not()
            Phase.REASON -> reasons.isNullOrEmpty().not()
            else -> false
        }
    }

    /**
     * Maps checkbox view ids to reason values. Any id not listed here maps to the $UNKNOWN reason.
     */
    private fun reasonFromCheckedId(id: Int): AccountCloseRequestReason = when(id) {
        R.id.rbHaveAnotherAcc -> AccountCloseRequestReason.HAVE_ANOTHER_ACCOUNT
        R.id.rbInsuranceConcern -> AccountCloseRequestReason.INSURANCE_TRUST_SAFETY_CONCERNS
        R.id.rbNegativeExp -> AccountCloseRequestReason.HAD_NEGATIVE_EXPERIENCE
        R.id.rbNotEarningEnough -> AccountCloseRequestReason.NOT_EARNING_ENOUGH
        R.id.rbOther -> AccountCloseRequestReason.OTHER
        R.id.rbPrivacyConcern -> AccountCloseRequestReason.PRIVACY_CONCERNS
        R.id.rbUnableSuitableVehicle -> AccountCloseRequestReason.UNABLE_TO_FIND_SUITABLE_VEHICLE
        R.id.rbVehicleNotAvailable -> AccountCloseRequestReason.VEHICLE_NO_LONGER_AVAILABLE
        else -> AccountCloseRequestReason.`$UNKNOWN`
    }

    /**
     * Sets BUSY synchronously, then makes the request off the main thread. Because of that, the
     * result goes out with postValue. On SUCCESS the close callback runs on the IO thread before
     * the state is posted.
     */
    fun closeAccount(password: String, reasons: List<AccountCloseRequestReason>, feedback: String?) {
        resultState.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            val state = safeAPI {
                accountRepo.closeAccount(password, reasons, feedback)
            }
            if (state == ResultState.SUCCESS) {
                closeAccountCallback()
            }
            resultState.postValue(state)
        }
    }

    override fun onClick(v: View?) {
        when {
            v == null -> {
                // skip
            }
            // Checking a box appends its reason and unchecking removes one occurrence.
            v is MaterialCheckBox -> {
                val reason = reasonFromCheckedId(v.id)
                if (v.isChecked) {
                    selectedReasons.value?.add(reason)
                } else {
                    selectedReasons.value?.remove(reason)
                }
                selectedReasons.postValue(selectedReasons.value)
            }
            // Sends the current password, all selected reasons and the optional feedback text.
            v.id == R.id.btnCloseAccount -> closeAccount(passwordInput.value!!, selectedReasons.value!!, feedbackText.value)
            v.id in setOf(R.id.btnFinalCancel, R.id.btnApprovalCancel, R.id.btnReasonCancel) -> cancelCallback()
            // Each approve button posts the next phase: PASSWORD to APPROVAL, APPROVAL to REASON,
            // REASON to FINAL.
            v.id == R.id.btnPasswordContinue -> phase.postValue(Phase.APPROVAL)
            v.id == R.id.btnApprove -> phase.postValue(Phase.REASON)
            v.id == R.id.btnReasonApprove -> phase.postValue(Phase.FINAL)
        }
    }
}
