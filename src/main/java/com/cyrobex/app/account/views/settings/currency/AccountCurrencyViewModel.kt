/*
 * Turns the repository's currency list into selectable items, keeps track of the single selected
 * item, and submits its code. Each new list is marked against the account's current currency. Item
 * clicks mark the clicked code instead. canUpdate comes from the selection together with
 * updateState, and update() sets BUSY until the request's result is posted.
 */
package com.cyrobex.app.account.views.settings.currency

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.AccountModels.Currency2
import com.syvito.apollo.type.CurrencyCode
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountCurrencyViewModel(private val accountRepo: AccountRepo) : ViewModel() {

    val currencies = Transformations.map(accountRepo.currencies) { it?.toItems() }
    val itemClickListener = object : RecyclerViewBindings.ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            // Expects the binding to pass the clicked CurrencyItem as the first click argument.
            val currency = data[0] as CurrencyItem
            selectCurrent(currencies.value,currency.currency.code)
        }
    }

    private val selectedCurrency = MutableLiveData<CurrencyItem?>()
    val updateState = MutableLiveData(ResultState.NONE)

    /**
     * For example, a selected item while the state is NONE or FAIL gives true; no selection, or a
     * BUSY state, gives false.
     */
    val canUpdate = LiveDataCombiner.combine2(selectedCurrency,updateState) { currency,state ->
        currency != null && state != ResultState.BUSY
    }

    // Wraps the currencies and marks the account's current currency as selected
    private fun List<Currency2>.toItems(): List<CurrencyItem> {
        val items = map { CurrencyItem(it) }
        // This sets selectedCurrency while the mapping runs, before the new list reaches
        // currencies.
        selectCurrent(items, accountRepo.currency.value)
        return items
    }

    private fun selectCurrent(items: List<CurrencyItem>?, currencyCode: CurrencyCode?) {
        items?.forEach { item ->
            item.selected.value = item.currency.code == currencyCode
        }
        // If several items share the code, the first one wins; if none match, the selection
        // becomes null and save turns off.
        val selectedItem = items?.firstOrNull { it.selected.value == true }
        selectedCurrency.value = selectedItem
    }

    fun update() {
        val currency = selectedCurrency.value?.currency?.code ?: return
        // Ignores repeat taps while a request is still running.
        if (updateState.value != ResultState.BUSY) {
            updateState.value = ResultState.BUSY
            viewModelScope.launch(Dispatchers.Main) {
                val result = safeAPI { accountRepo.updateCurrency(currency) }
                // The result replaces BUSY, and the fragment reacts to it.
                updateState.postValue(result)
            }
        }
    }

}
