/*
 * Builds the RipPreferencesRepo for Koin by passing the scope's Context to getInstance; the return
 * type of invoke is inferred from that call.
 */
package com.cyrobex.app.koin

import android.content.Context
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RipPreferencesRepoFactory : Function2<Scope, ParametersHolder, RipPreferencesRepo> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = RipPreferencesRepo
        .getInstance(scope.get<Context>())
}
