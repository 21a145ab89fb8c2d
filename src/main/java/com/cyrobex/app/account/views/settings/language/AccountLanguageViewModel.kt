/*
 * Holds the language list, the user's pick and the save progress for the language screen. The
 * repo's languages become LanguageItems with the account's current language preselected. Row
 * clicks reach updateSelection through listener, which sets selectedLanguage. canUpdate combines
 * that pick with state. update sends the pick through safeAPI off the main thread and posts the
 * result back into state.
 */
package com.cyrobex.app.account.views.settings.language

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.type.Language
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountLanguageViewModel(private val accountRepo: AccountRepo) : ViewModel() {

    val languages = Transformations.map(accountRepo.languages) { languages ->
        val items = languages?.map { LanguageItem(it) }
        // The preselection reads the repo's current language once for each list emission.
        updateSelection(items, accountRepo.language.value)
        // Languages unknown to this client version are not offered
        items?.filter { it.language != Language.`$UNKNOWN` }?.let { ArrayList(it) } ?: arrayListOf()
    }

    val listener = object : RecyclerViewBindings.ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            // The click data must carry a LanguageItem first, or the cast throws.
            val language = (data[0] as LanguageItem).language
            updateSelection(languages.value, language)
        }
    }

    private val selectedLanguage = MutableLiveData<LanguageItem?>()
    val state = MutableLiveData(ResultState.NONE)
    /**
     * For example, a picked item with state NONE gives true, but the same pick while BUSY gives
     * false, so save is disabled mid-request.
     */
    val canUpdate: LiveData<Boolean> = LiveDataCombiner.combine2(selectedLanguage, state) { item, state ->
        item != null && state != ResultState.BUSY
    }

    private fun updateSelection(languages: List<LanguageItem>?, language: Language?) {
        languages?.forEach { it.selected.value = it.language == language }
        // With no match, or a null list, the selection becomes null and save is disabled.
        selectedLanguage.value = languages?.firstOrNull { it.selected.value == true }
    }

    fun update() {
        val language = selectedLanguage.value?.language ?: return
        // Repeated taps are ignored while a request is still running.
        if (state.value == ResultState.BUSY) return
        state.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            val result = safeAPI { accountRepo.updateLanguage(language) }
            // postValue is needed because this runs on an IO thread. The fragment then handles
            // SUCCESS or FAIL and resets the state to NONE.
            state.postValue(result)
        }
    }
}
