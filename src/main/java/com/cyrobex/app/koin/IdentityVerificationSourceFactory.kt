/*
 * Binds IdentityVerificationSource to ApolloIdentityVerificationSource for Koin. The declared
 * return type is the interface, so the definition is typed by it, while the scope's apolloClient
 * feeds the Apollo-backed implementation.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.rentalinprogress.ApolloIdentityVerificationSource
import com.cyrobex.app.renter.views.rentalinprogress.IdentityVerificationSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object IdentityVerificationSourceFactory : Function2<Scope, ParametersHolder, IdentityVerificationSource> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): IdentityVerificationSource = ApolloIdentityVerificationSource(
        apolloClient = scope.get()
    )
}
