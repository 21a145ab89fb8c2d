/*
 * Koin definition that builds an AccountUpdateCountryViewModel by pulling AccountRepo out of the
 * supplied scope; the parameters passed in are ignored.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.account.address.AccountUpdateCountryViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountUpdateCountryViewModelDefinition: Lambda<AccountUpdateCountryViewModel>(2), Function2<Scope, ParametersHolder, AccountUpdateCountryViewModel> {
  /**
   * The unqualified, parameterless AccountRepo lookup throws when the scope cannot supply one.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = AccountUpdateCountryViewModel(p1.get(AccountRepo::class, null, null))
}
