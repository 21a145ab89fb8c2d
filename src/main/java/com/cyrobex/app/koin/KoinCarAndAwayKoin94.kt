package com.cyrobex.app.koin

import com.cyrobex.app.shared.drivinglicence.AddDrivingLicenceViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import tz.a_2

internal object KoinCarAndAwayKoin94: Lambda<AddDrivingLicenceViewModel>(2), Function2<Scope, a_2, AddDrivingLicenceViewModel> {
  /**
   * Depends on the c6.a_2 binding, resolved unqualified; Koin throws when none is registered.
   */
  override fun invoke(p1: Scope, p2: a_2) = AddDrivingLicenceViewModel(p1.get(c6.a_2::class, null, null))
}
