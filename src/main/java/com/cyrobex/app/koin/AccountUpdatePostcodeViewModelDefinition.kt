/*
 * Koin definition that constructs an AccountUpdatePostcodeViewModel around the scope's
 * AccountRepo; nothing is read from the parameters argument.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.account.address.AccountUpdatePostcodeViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountUpdatePostcodeViewModelDefinition: Lambda<AccountUpdatePostcodeViewModel>(2), Function2<Scope, ParametersHolder, AccountUpdatePostcodeViewModel> {
  /**
   * The lookup is by class with a null qualifier and null parameters, so an unregistered
   * AccountRepo throws here.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = AccountUpdatePostcodeViewModel(p1.get(AccountRepo::class, null, null))
}
