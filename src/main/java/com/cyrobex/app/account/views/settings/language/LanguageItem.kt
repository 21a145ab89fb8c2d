/*
 * Pairs one Language with an observable selected flag for list rows.
 */
package com.cyrobex.app.account.views.settings.language

import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.type.Language

class LanguageItem(val language: Language) {
    val selected = MutableLiveData<Boolean>()
}
