/*
 * Provides PreferencesRepo through its getInstance accessor rather than a constructor. It passes
 * the Android Context, which the scope must have registered.
 */
package com.cyrobex.app.koin

import android.content.Context
import com.syvito.apollo.preferences.PreferencesRepo
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PreferencesRepoFactory : Function2<Scope, ParametersHolder, PreferencesRepo> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PreferencesRepo {
        return PreferencesRepo.getInstance(p1.get<Context>())
    }
}
