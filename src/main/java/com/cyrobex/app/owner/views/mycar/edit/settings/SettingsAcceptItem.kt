/*
 * Holds one selectable acceptance option: its label, its Acceptables value, and a selected
 * LiveData that starts false, with a separate instance for each item.
 */
package com.cyrobex.app.owner.views.mycar.edit.settings

import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.type.Acceptables

data class SettingsAcceptItem(val itemLabel: String = "",
                              val enumValue: Acceptables = Acceptables.`$UNKNOWN`,
                              val selected: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false})
