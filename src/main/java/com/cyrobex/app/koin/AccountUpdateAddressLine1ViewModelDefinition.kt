/*
 * Koin definition that constructs an AccountUpdateAddressLine1ViewModel from the scope's
 * AccountRepo; its two-argument Lambda shape matches Function2, and the parameters argument goes
 * unused.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.account.address.AccountUpdateAddressLine1ViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountUpdateAddressLine1ViewModelDefinition: Lambda<AccountUpdateAddressLine1ViewModel>(2), Function2<Scope, ParametersHolder, AccountUpdateAddressLine1ViewModel> {
  /**
   * The AccountRepo lookup uses no qualifier and no parameters, so a missing registration makes
   * Koin throw here.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = AccountUpdateAddressLine1ViewModel(p1.get(AccountRepo::class, null, null))
}
