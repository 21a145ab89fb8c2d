/*
 * Holds the pager adapter the fragment builds and passes through the repo's accountType and
 * enabledFlag, which the fragment reads as ownerFlag.
 */
package com.cyrobex.app.account.views.howitworks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.utils.TabPagerAdapter

class HowItWorksViewModel(accountRepo: AccountRepo) : ViewModel() {
    val pagerData = MutableLiveData<TabPagerAdapter>()
    val accountType = accountRepo.accountType
    val ownerFlag = accountRepo.enabledFlag
}
