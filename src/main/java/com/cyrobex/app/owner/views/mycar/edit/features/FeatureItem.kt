/*
 * One selectable feature row: a display label, its matching API enum value, and an observable
 * selected flag that starts false.
 */
package com.cyrobex.app.owner.views.mycar.edit.features

import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.type.Features

data class FeatureItem(
    val itemLabel: String = "",
    val enumValue: Features = Features.`$UNKNOWN`,
    val selected: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
)
