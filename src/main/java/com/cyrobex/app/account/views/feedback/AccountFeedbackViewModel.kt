/*
 * Holds the state of a staged feedback form and submits it. Radio-button ids from the view set the
 * customer type, feedback type and satisfaction, and the customer type decides which reasons are
 * offered. Derived booleans open stage two once both types are set and stage three once a reason
 * is picked. canSend also needs a satisfaction and no request in flight. sendFeedback reads the
 * current values, calls the repo and posts the outcome into resultState.
 */
package com.cyrobex.app.account.views.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.type.CustomerType
import com.syvito.apollo.type.FeedbackType
import com.syvito.apollo.type.RentingFeedbackReason
import com.syvito.apollo.type.Satisfaction
import com.syvito.apollo.type.SharingFeedbackReason
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.ReasonItem
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.safeAPI
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountFeedbackViewModel(private val repo: AccountRepo) : ViewModel() {
    //region Variables
    private val customerType = MutableLiveData(CustomerType.UNKNOWN)
    val feedbackType = MutableLiveData(FeedbackType.`$UNKNOWN`)
    private val satisfaction = MutableLiveData(Satisfaction.`$UNKNOWN`)

    /**
     * Rebuilt on every customer type change. OWNER offers every sharing reason and RENTER every
     * renting reason, each without its unknown placeholder. Any other type gives an empty list.
     * Each item pairs the raw enum value with a readable label.
     */
    val reasons = Transformations.map(customerType) {
        when (it) {
            CustomerType.OWNER -> {
                SharingFeedbackReason.values()
                    .filter { value -> value != SharingFeedbackReason.`$UNKNOWN` }
                    .map { value -> ReasonItem(value.rawValue(), formatReasonLabel(value.rawValue())) }
            }
            CustomerType.RENTER -> {
                RentingFeedbackReason.values()
                    .filter { value -> value != RentingFeedbackReason.`$UNKNOWN` }
                    .map { value -> ReasonItem(value.rawValue(), formatReasonLabel(value.rawValue())) }
            }
            else -> emptyList<ReasonItem>()
        }.toMutableList()
    }
    /**
     * Index into reasons.value, with null meaning no reason is chosen. It is only meaningful for
     * the list built from the current customer type.
     */
    val selectedReasonIndex = MutableLiveData<Int?>(null)

    /**
     * True only when both the customer type and the feedback type differ from their unknown
     * values.
     */
    val secondStageActive = Transforms.map2(customerType, feedbackType) { cType, fType ->
        return@map2 cType != CustomerType.UNKNOWN && fType != FeedbackType.`$UNKNOWN`
    }

    val thirdStageActive = Transforms.map(selectedReasonIndex) { it != null }

    val comment = MutableLiveData<String>()
    val resultState = MutableLiveData(ResultState.NONE)

    /**
     * Customer type and comment are not checked here. Including BUSY keeps the send action off
     * while a request is running.
     */
    val canSend = Transforms.map4(
        feedbackType,
        satisfaction,
        selectedReasonIndex,
        resultState
    ) { fType, sType, index, rState ->
        return@map4 fType != FeedbackType.`$UNKNOWN` &&
                sType != Satisfaction.`$UNKNOWN` &&
                index != null &&
                rState != ResultState.BUSY
    }
    //endregion Variables

    //region Actions
    private fun formatReasonLabel(value: String): String {
        // For example "POOR_SERVICE" becomes "poor service" and then "Poor service". Both case
        // steps use the default locale.
        return value
            .replace("_", " ")
            .lowercase(Locale.getDefault())
            .replaceFirstChar {
                if (it.isLowerCase())
                    it.titlecase(Locale.getDefault())
                else
                    it.toString()
            }
    }

    fun sendFeedback() {
        // Set before launching, so canSend turns false at once and a second send cannot start.
        resultState.value = ResultState.BUSY

        viewModelScope.launch(Dispatchers.Main) {
            val isRenting = customerType.value == CustomerType.RENTER
            // Both `!!` require a selected reason whose index fits the current list. Callers
            // should only send while canSend is true.
            val reason = reasons.value!![selectedReasonIndex.value!!].value

            // Whatever state safeAPI produces replaces BUSY.
            resultState.postValue(
                safeAPI {
                    repo.sendFeedback(
                        satisfaction.value!!,
                        comment.value ?: "",
                        feedbackType.value!!,
                        if (isRenting) RentingFeedbackReason.safeValueOf(reason) else null,
                        if (!isRenting) SharingFeedbackReason.safeValueOf(reason) else null
                    )
                }
            )
        }
    }

    fun onCustomerTypeChecked(checkedId: Int) {
        val type = when (checkedId) {
            R.id.rbOwner -> CustomerType.OWNER
            R.id.rbRenter -> CustomerType.RENTER
            else -> CustomerType.`$UNKNOWN`
        }
        // The reasons list is rebuilt for a new customer type, so any earlier choice is cleared.
        if (type != customerType.value) selectedReasonIndex.value = null
        customerType.value = type
    }

    /**
     * An unrecognised id resets the type to unknown, which closes stage two and disables sending.
     */
    fun onFeedbackTypeChecked(checkedId: Int) {
        feedbackType.value = when (checkedId) {
            R.id.rbFeedback -> FeedbackType.PRODUCT
            R.id.rbBug -> FeedbackType.BUG
            else -> FeedbackType.`$UNKNOWN`
        }
    }

    /**
     * An unrecognised id resets satisfaction to unknown, which disables sending.
     */
    fun onSatisfactionChecked(checkedId: Int) {
        satisfaction.value = when (checkedId) {
            R.id.rbVerySatisfied -> Satisfaction.VERY_HIGH
            R.id.rbSatisfied -> Satisfaction.HIGH
            R.id.rbNeitherBoth -> Satisfaction.MID
            R.id.rbDissatisfied -> Satisfaction.LOW
            R.id.rbVeryDissatisfied -> Satisfaction.VERY_LOW
            else -> Satisfaction.`$UNKNOWN`
        }
    }
    //endregion Actions

    //region Bindables
    val customerTypeCheckedId: Int
        get() = when (customerType.value) {
            // The bindables map state back to radio-button ids for the view, giving -1 when the
            // value is unset.
            CustomerType.RENTER -> R.id.rbRenter
            CustomerType.OWNER -> R.id.rbOwner
            else -> -1
        }

    val feedbackTypeCheckedId: Int
        get() = when (feedbackType.value) {
            FeedbackType.PRODUCT -> R.id.rbFeedback
            FeedbackType.BUG -> R.id.rbBug
            else -> -1
        }

    val satisfactionCheckedId: Int
        get() = when (satisfaction.value) {
            Satisfaction.VERY_HIGH -> R.id.rbVerySatisfied
            Satisfaction.HIGH -> R.id.rbSatisfied
            Satisfaction.MID -> R.id.rbNeitherBoth
            Satisfaction.LOW -> R.id.rbDissatisfied
            Satisfaction.VERY_LOW -> R.id.rbVeryDissatisfied
            else -> -1
        }
    //endregion Bindables
}
