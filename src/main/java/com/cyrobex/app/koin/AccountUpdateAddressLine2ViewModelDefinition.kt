/*
 * Koin definition that produces an AccountUpdateAddressLine2ViewModel wired to the AccountRepo
 * taken from the scope; the ParametersHolder it receives plays no part.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.account.address.AccountUpdateAddressLine2ViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountUpdateAddressLine2ViewModelDefinition: Lambda<AccountUpdateAddressLine2ViewModel>(2), Function2<Scope, ParametersHolder, AccountUpdateAddressLine2ViewModel> {
  /**
   * AccountRepo is resolved by class alone, without a qualifier or parameters; Koin raises an
   * error if none is registered.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = AccountUpdateAddressLine2ViewModel(p1.get(AccountRepo::class, null, null))
}
