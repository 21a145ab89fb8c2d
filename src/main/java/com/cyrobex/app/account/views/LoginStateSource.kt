/*
 * Exposes a mutable LiveData holding the account's Me model.
 */
package com.cyrobex.app.account.views

import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.AccountModels

interface LoginStateSource {
    val loginState: MutableLiveData<AccountModels.Me>
}
