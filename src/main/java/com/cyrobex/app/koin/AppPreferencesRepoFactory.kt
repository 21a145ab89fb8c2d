/*
 * Builds the AppPreferencesRepo for Koin by passing the scope's SharedPreferences to getInstance;
 * the return type of invoke is inferred from that call.
 */
package com.cyrobex.app.koin

import android.content.SharedPreferences
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AppPreferencesRepoFactory : Function2<Scope, ParametersHolder, AppPreferencesRepo> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = AppPreferencesRepo
        .getInstance(scope.get<SharedPreferences>())
}
