/*
 * Backs a password-change form in which the current and new password fields feed a validator, and
 * its list of failed checks drives both the displayed rule list and the canUpdate flag. Any change
 * to either field re-runs validation, and the rule list then sets a layout on each rule so a list
 * binding can pick the item view. update() marks the state busy and calls the repository on the IO
 * dispatcher, then posts the returned ResultState back. That state also feeds canUpdate, so a
 * second submit is blocked while a call runs.
 */
package com.cyrobex.app.account.views.account.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountUtils
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountUpdatePasswordViewModel (
    private val accountRepo: AccountRepo,
) : ViewModel() {

    private val currentPassword = MutableLiveData("")
    private val newPassword = MutableLiveData("")
    /**
     * Validates the new password against the current one; an empty result means every check
     * passed.
     */
    private val validationResults = Transforms.map2(newPassword, currentPassword) { password, password2 ->
        AccountUtils.validatePassword(password.orEmpty(), password2)
    }
    private val isPasswordEmpty: LiveData<Boolean> = Transformations.map(newPassword) { it.isNullOrEmpty() }
    // Rule layouts are reassigned on every change: hints while empty, error/non-error once typing starts
    private val rules = LiveDataCombiner.combine2(isPasswordEmpty, validationResults) { isEmpty, validationResult ->
        buildList {
            if (isEmpty == true) {
                // Rules with errorOnly set are left out here, so they are shown only when they
                // actually fail.
                val nonErrorRules = defaultRules.filter { !it.errorOnly }
                nonErrorRules.forEach {
                    it.layout = R.layout.item_account_password_hint
                }
                addAll(nonErrorRules)
            } else {
                // Failed rules come first and passing ones after; for example, a result holding
                // only TOO_SHORT yields TOO_SHORT as an error, then the lowercase, uppercase,
                // digit and special rules as non-errors, dropping the three errorOnly rules.
                val (error, nonError) = defaultRules.partition { validationResult?.contains(it.error) == true }
                val nonError2 = nonError.filter { !it.errorOnly }
                // These Rule objects live in the companion object, so every instance of this view
                // model shares them and their layout values.
                error.forEach {
                    it.layout = R.layout.item_account_password_error
                }
                nonError2.forEach {
                    it.layout = R.layout.item_account_password_nonerror
                }
                addAll(error)
                addAll(nonError2)
            }
        }
    }
    private val ruleLayoutProvider = RuleLayoutProvider()

    fun getCurrentPassword() = currentPassword
    fun getNewPassword() = newPassword

    val updateState = MutableLiveData(ResultState.NONE)
    /**
     * A null validation result counts as not valid, because the result must be non-null and empty.
     */
    val canUpdate = LiveDataCombiner.combine2(validationResults, updateState) { result, state ->
        result?.isEmpty() == true && state != ResultState.BUSY
    }

    fun update() {
        val newPassword = this.newPassword.value
        // Returns FAIL at once without starting a coroutine.
        if (newPassword == null) {
            updateState.value = ResultState.FAIL
            return
        }
        // BUSY is set on the calling thread before the launch, so canUpdate turns false
        // immediately.
        updateState.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            val state = safeAPI { accountRepo.updatePassword(currentPassword.value!!, newPassword) }
            // postValue is used because this runs on an IO thread, not the main thread.
            updateState.postValue(state)
        }
    }

    data class Rule(
        val error: AccountUtils.ValidationResult,
        val hint: String,
        var layout: Int = 0,
        val errorOnly: Boolean = false,
    )

    private class RuleLayoutProvider : RecyclerViewBindings.ItemLayoutSelector {
        override fun getLayoutId(item: Any?): Int {
            // Any item that is not a Rule makes this cast throw.
            return (item as Rule).layout
        }
    }

    companion object {
        private val defaultRules = listOf(
            Rule(AccountUtils.ValidationResult.MISSING_LOWERCASE, "Must contain a lowercase letter"),
            Rule(AccountUtils.ValidationResult.MISSING_UPPERCASE, "Must contain an uppercase letter"),
            Rule(AccountUtils.ValidationResult.MISSING_DIGIT, "Must contain a digit"),
            Rule(AccountUtils.ValidationResult.MISSING_SPECIAL_CHARACTER, "Must contain a special character from #\$@!%&*?._-"),
            Rule(AccountUtils.ValidationResult.INVALID_CHARACTER, "Must not contain an invalid character", errorOnly = true),
            Rule(AccountUtils.ValidationResult.TOO_SHORT, "Must be at least 8 characters"),
            Rule(AccountUtils.ValidationResult.TOO_LONG, "Must be at most 30 characters", errorOnly = true),
            Rule(AccountUtils.ValidationResult.SAME_PASSWORD, "Must be different from the old password", errorOnly = true),
        )
    }
}
