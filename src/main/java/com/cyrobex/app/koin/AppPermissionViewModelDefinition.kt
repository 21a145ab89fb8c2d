/*
 * Koin definition that creates an AppPermissionViewModel from the Context binding held in the
 * scope, ignoring the parameters argument.
 */
package com.cyrobex.app.koin

import android.content.Context
import com.cyrobex.app.renter.views.permission.AppPermissionViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AppPermissionViewModelDefinition: Lambda<AppPermissionViewModel>(2), Function2<Scope, ParametersHolder, AppPermissionViewModel> {
  /**
   * Context is resolved by class with no qualifier, so a Context must already be registered or
   * Koin throws.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = AppPermissionViewModel(p1.get(Context::class, null, null))
}
