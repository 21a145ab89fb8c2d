package com.cyrobex.app.koin

import com.apollographql.apollo.ApolloClient
import com.cyrobex.app.shared.drivinglicence.AddDrivingLicenceViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AddDrivingLicenceViewModelDefinition: Lambda<AddDrivingLicenceViewModel>(2), Function2<Scope, ParametersHolder, AddDrivingLicenceViewModel> {
  /**
   * Depends on the ApolloClient binding, resolved unqualified; Koin throws when none is registered.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = AddDrivingLicenceViewModel(p1.get(ApolloClient::class, null, null))
}
