package com.cyrobex.app.koin

import android.content.Context
import com.syvito.apollo.preferences.PreferencesRepo
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import tz.a_2

internal object PreferencesRepoFactory : Function2<Scope, a_2, PreferencesRepo> {
    override fun invoke(p1: Scope, p2: a_2): PreferencesRepo {
        // Delegates to PreferencesRepo.getInstance using the Context resolved from the scope; p2
        // is unused.
        return PreferencesRepo.getInstance(p1.get<Context>())
    }
}
